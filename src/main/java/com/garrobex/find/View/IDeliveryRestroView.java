/*
 * Callback onService taking a DeliveryRestroOffset; IServiceView's onService takes a ServiceOffset
 * instead.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.deliveryRestro.DeliveryRestroOffset;

public interface IDeliveryRestroView extends IBaseView {
    void onService(DeliveryRestroOffset offset);
}
