/*
 * Runs three login-related requests and reports every reply, whatever the request, through the
 * view's single onLogin callback, or onError(null) on failure. getLogin sends a mobile number, OTP
 * and country code. getWechatLogin sends a token tagged "WECHAT". getOtp asks for a code to be
 * sent. None of them reads the stored user id or token. Each shows the loading bar first and hides
 * it, passing an empty string, in both callbacks.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ILoginView;
import com.garrobex.find.models.LoginModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<ILoginView> {
    /**
     * The token comes from the caller, not Prefs. The fixed "A" is sent between counrty_code and
     * that token.
     */
    public void getLogin(final Activity act, String mobile, String otp,String counrty_code,String token) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        Call<LoginModel> call = MyApplication.getInstance().getApiService().loginCall(mobile, otp,counrty_code, "A",token);
        call.enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                // These presenters pass "" as the message when hiding the bar here, where the
                // listing presenters pass null.
                getView().enableLoadingBar(act, false, "");
                getView().onLogin(response.body());
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                getView().enableLoadingBar(act, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Sends the caller's token with the literal "WECHAT", the device id, and the ChannelId stored
     * in Prefs. An empty string is sent if none is stored.
     */
    public void getWechatLogin(final Activity act, String token,  String deviceid) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        Call<LoginModel> call = MyApplication.getInstance().getApiService().wechatLoginCall(token,"WECHAT",deviceid, Prefs.getString("ChannelId", ""));
        call.enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                getView().enableLoadingBar(act, false, "");
                getView().onLogin(response.body());
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                getView().enableLoadingBar(act, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
    /**
     * Calls resendCall with only the mobile number. Its reply arrives through onLogin, the same as
     * a completed login, so the view must tell the two apart from the LoginModel contents.
     */
    public void getOtp(final Activity act, String mobile) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        Call<LoginModel> call = MyApplication.getInstance().getApiService().resendCall(mobile);
        call.enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                getView().enableLoadingBar(act, false, "");
                getView().onLogin(response.body());
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                getView().enableLoadingBar(act, false, "");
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
