/*
 * Callback taking a CustomerImagesOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.CustomerImagesOffset;

public interface ICustomerImagesView extends IBaseView {
    void onCustomerImages(CustomerImagesOffset offset);
}
