/*
 * Callback taking a LoginModel, the same reply type that ILoginView receives.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.LoginModel;

public interface ILoginVerifyView extends IBaseView {
    void onLoginVerify(LoginModel model);
}
