/*
 * Callback taking a CityListOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.cities.CityListOffset;

public interface ICityView extends IBaseView {
    void onGetCity(CityListOffset offset);
}
