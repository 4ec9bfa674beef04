/*
 * Adds one callback without data, onSplashTimeOut, to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

public interface ISplashView extends IBaseView {
    void onSplashTimeOut();
}
