/*
 * Callback onLogin taking a LoginModel, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.LoginModel;

public interface ILoginView extends IBaseView {
    void onLogin(LoginModel model);
}
