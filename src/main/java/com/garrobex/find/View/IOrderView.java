/*
 * Callback taking an OrderOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.order.OrderOffset;

public interface IOrderView extends IBaseView {
    void onOrder(OrderOffset offset);
}
