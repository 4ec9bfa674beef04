/*
 * Callback taking a ServiceOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.service.ServiceOffset;

public interface IServiceView extends IBaseView {
    void onService(ServiceOffset offset);
}
