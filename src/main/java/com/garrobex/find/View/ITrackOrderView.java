/*
 * Callback taking a TrackOrder model, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.trackorder.TrackOrder;

public interface ITrackOrderView extends IBaseView {
    void onTrackOrder(TrackOrder model);
}
