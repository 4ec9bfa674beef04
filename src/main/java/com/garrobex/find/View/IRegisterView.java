/*
 * Callback taking a RegisterModel; CreateAccountActivity reads its status and message from it.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.RegisterModel;

public interface IRegisterView extends IBaseView {
    void onRegister(RegisterModel model);
}
