/*
 * Submits a mobile number and OTP, together with the stored ChannelId, and reports the LoginModel
 * body through onLoginVerify, or calls onError(null) if the request fails.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.View.ILoginVerifyView;
import com.garrobex.find.models.LoginModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginVerifiyPresenter extends BasePresenter<ILoginVerifyView> {
    /**
     * This request never shows or hides a loading bar, so any progress display is up to the
     * caller.
     */
    public void getLoginVerify(Activity act, String mobile, String otp) {
        // When no ChannelId is stored, the fallback is "Find12345". LoginPresenter uses an empty
        // string in the same situation.
        Call<LoginModel> call = MyApplication.getInstance().getApiService().loginVerifiyCall(mobile, otp, Prefs.getString("ChannelId", "Find12345"));
        call.enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                getView().onLoginVerify(response.body());
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}
