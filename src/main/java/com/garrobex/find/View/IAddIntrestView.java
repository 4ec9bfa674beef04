/*
 * Callback taking an AddIntrestDataOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.addIntrest.AddIntrestDataOffset;

public interface IAddIntrestView extends IBaseView {
    void onAddIntrest(AddIntrestDataOffset offset);
}
