/*
 * Callback that GetServiceDetailsPresenter calls with the details reply body, which may be null.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.serviceDetails.ServiceDetailsOffset;

public interface IServiceDetailsView extends IBaseView {
    void onServiceDetails(ServiceDetailsOffset offset);
}
