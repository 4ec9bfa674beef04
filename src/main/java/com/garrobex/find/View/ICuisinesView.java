/*
 * Callback taking a CuisineOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.cuisines.CuisineOffset;

public interface ICuisinesView extends IBaseView {
    void onGetCuisine(CuisineOffset offset);
}
