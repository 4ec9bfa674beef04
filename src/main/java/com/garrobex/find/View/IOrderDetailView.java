/*
 * Callback taking an OrderDetailOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.order.detail.OrderDetailOffset;

public interface IOrderDetailView extends IBaseView {
    void onOrderDetails(OrderDetailOffset offset);
}
