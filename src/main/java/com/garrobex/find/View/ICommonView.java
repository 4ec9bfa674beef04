/*
 * Callback for the shared CommonOffset reply; AddPostActivity gets its upload and post results
 * here.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.CommonOffset;

public interface ICommonView extends IBaseView {
    void onGetData(CommonOffset offset);
}
