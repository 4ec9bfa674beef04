/*
 * Callback taking an AlipayOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.AlipayOffset;

public interface IAlipayView extends IBaseView {
    void onGetAlipay(AlipayOffset offset);
}
