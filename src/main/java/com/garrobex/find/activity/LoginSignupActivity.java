/*
 * Signs a user in by phone number or through WeChat. The phone path checks the number and sends
 * it, with the selected country code, through LoginPresenter; onLogin then passes the returned
 * user details to the code-verification screen. The WeChat path sends an authorization request to
 * the WeChat app. The answer reaches this activity as an intent, which api.handleIntent turns into
 * a call to onResp, and the code from that answer is exchanged on the app's server and then handed
 * to LoginPresenter.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.MyApplication;
import com.garrobex.find.Presenter.LoginPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ILoginView;
import com.garrobex.find.databinding.ActivityLoginSignupBinding;
import com.garrobex.find.models.LoginModel;
import com.garrobex.find.models.WechatLoginModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with country code and mobile number, or with WeChat; the server sends a code and the
 * code screen follows.
 */
public class LoginSignupActivity extends BaseActivity implements ILoginView, IWXAPIEventHandler {
    ActivityLoginSignupBinding binding;
    LoginPresenter loginPresenter;
    /**
     * WeChat API handle created in onCreate; it sends the authorization request and decodes the
     * answers that arrive in intents.
     */
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_signup);
        binding.setActivity(this);
        setScreenToolbar();

        loginPresenter = new LoginPresenter();
        loginPresenter.setView(this);

        api = WXAPIFactory.createWXAPI(this, null);
        // The app has to be registered with WeChat under its app id before any request is sent.
        api.registerApp("YOUR_WECHAT_APP_ID");
        // A WeChat sign-in answer comes back in the intent that reopens this screen.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.login_title));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvContinue:
                // Only the phone field is checked here; the country code is read from the country
                // picker as it is.
                if (!Utils.validateString(binding.etPhone.getText().toString())) {
                    binding.etPhone.setError(getResources().getString(R.string.enter_mobile));
                    binding.etPhone.requestFocus();
                } else if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    // LoginPresenter passes its arguments on by position: country code, number,
                    // device id, user id.
                    loginPresenter.getLogin(this, binding.ccp.getSelectedCountryCode(), binding.etPhone.getText().toString().trim(),
                            Prefs.getString("ChannelId", "Find12345"), "");
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;

            case R.id.rlWeChat:
                // Without the WeChat app there is no one to sign in with, so the screen says so.
                if (!api.isWXAppInstalled()) {
                    showToast(getResources().getString(R.string.login_wechat_unavailable));
                } else {
                    // The snsapi_userinfo scope asks WeChat for access to the user's profile
                    // information; the state value is sent along and returned with the answer.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "login";
                    api.sendReq(req);
                }
                break;
        }
    }

    /**
     * Requests started from WeChat toward this app are not handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * WeChat's answer: the code is traded on the server for the open id and name, which then sign
     * in.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Any response that is not an auth response, or has an error code other than ERR_OK (for
        // example a user cancel or denied consent), ends here with the unavailable message.
        if (!(baseResp instanceof SendAuth.Resp) || baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            showToast(getResources().getString(R.string.login_wechat_unavailable));
            return;
        }
        // The one-time code and the device id go to the app's own API, whose reply is read for the
        // WeChat open id and nickname.
        Call<WechatLoginModel> call = MyApplication.getInstance().getApiService().wechatLogin(((SendAuth.Resp) baseResp).code, Prefs.getString("ChannelId", "Find12345"));
        call.enqueue(new Callback<WechatLoginModel>() {
            @Override
            public void onResponse(Call<WechatLoginModel> call, Response<WechatLoginModel> response) {
                try {
                    // An empty body or a failed read throws here and lands in the catch, which
                    // shows the same unavailable message.
                    loginPresenter.getWechatLogin(LoginSignupActivity.this, response.body().getOpenid(), response.body().getNickname());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getResources().getString(R.string.login_wechat_unavailable));
                }
            }

            @Override
            public void onFailure(Call<WechatLoginModel> call, Throwable t) {
                t.printStackTrace();
                // A failed call is reported through onError with no model.
                onError(null);
            }
        });
    }

    /**
     * On success the code screen opens with the user's details; it checks the code and stores
     * them.
     */
    @Override
    public void onLogin(LoginModel model) {
        try {
            // Only status 200 continues; every other status, including 401, just shows the
            // server's message.
            if (model.getStatus() == 200) {
                Intent intent = new Intent(LoginSignupActivity.this, OtpVerificationActivity.class);
                // Several extra keys match the Prefs keys used elsewhere, such as userid, fname,
                // mobile and photo; OTP, status and notistatus carry the rest of the reply.
                intent.putExtra("userid", model.getUserdetail().getUserId());
                intent.putExtra("mobile", model.getUserdetail().getMobileno());
                intent.putExtra("email", model.getUserdetail().getEmailid());
                intent.putExtra("fname", model.getUserdetail().getFirstname());
                intent.putExtra("lname", model.getUserdetail().getLastname());
                intent.putExtra("OTP", model.getUserdetail().getOtpcode());
                intent.putExtra("photo", model.getUserdetail().getProfileimage());
                intent.putExtra("address", model.getUserdetail().getAddress());
                intent.putExtra("status", model.getUserdetail().getStatus());
                intent.putExtra("notistatus", model.getUserdetail().getNotificationStatus());
                startActivity(intent);
                // Plays a slide-in animation for the code screen; this screen is not finished, so
                // it stays beneath the new one.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                showToast(model.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
