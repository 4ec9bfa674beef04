/*
 * Callback taking an IntrestDataOffset; AddPostActivity fills its interest spinner from it.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.getintrests.IntrestDataOffset;

public interface IGetInterests extends IBaseView {
    void onIGetInterests(IntrestDataOffset offset);
}
