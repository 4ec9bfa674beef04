/*
 * Callback taking a CareerOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.career.CareerOffset;

public interface ICareerView extends IBaseView {
    void onGetCareer(CareerOffset offset);
}
