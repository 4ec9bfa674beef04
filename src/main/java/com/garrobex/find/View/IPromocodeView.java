/*
 * Callback taking a PromocodeOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.promocode.PromocodeOffset;

public interface IPromocodeView extends IBaseView {
    void onGetPromocode(PromocodeOffset offset);
}
