/*
 * Verifies a phone login with a one-time code. The user's profile arrives in the intent extras,
 * and the typed code is sent to the server through the verify presenter. A successful reply comes
 * back in onLoginVerify, which saves the profile and login key to preferences and opens either
 * account creation or the main screen. A 60-second countdown labels the resend option, and once it
 * ends a tap on resend asks the login presenter for a fresh code, whose reply in onLogin restarts
 * the countdown.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.LoginPresenter;
import com.garrobex.find.Presenter.LoginVerifiyPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ILoginVerifyView;
import com.garrobex.find.View.ILoginView;
import com.garrobex.find.databinding.ActivityOtpVerificationBinding;
import com.garrobex.find.models.LoginModel;
import com.garrobex.find.models.User;

import java.util.concurrent.TimeUnit;

/**
 * Implements both view interfaces so that a single screen receives the verification reply and the
 * resend reply.
 */
public class OtpVerificationActivity extends BaseActivity implements ILoginVerifyView, ILoginView
{

    ActivityOtpVerificationBinding binding;
    LoginVerifiyPresenter presenter;
    LoginPresenter loginPresenter;
    String notiStatus;

    /**
     * These profile fields are filled only from the intent extras, and they stay null when no
     * "userid" extra was passed.
     */
    String address, firstName, lastName,mobileNo, email, verificationStatus, profileImg, OTP;
    User user;

    /**
     * Two-digit minutes and seconds, so 0 minutes and 45 seconds prints as "00:45".
     */
    private static final String FORMAT = "%02d:%02d";
    String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification);
        // Exposes this activity to the layout as its binding variable.
        binding.setActivity(this);

        presenter = new LoginVerifiyPresenter();
        presenter.setView(this);

        loginPresenter = new LoginPresenter();
        loginPresenter.setView(this);

        setScreenToolbar();
        // The countdown only touches views, so starting it before the extras are read changes
        // nothing.
        setCountDown();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("userid")) {
                userid = extras.getString("userid");
                mobileNo = extras.getString("mobile");
                email = extras.getString("email");
                firstName = extras.getString("fname");
                lastName = extras.getString("lname");
                OTP = extras.getString("OTP");
                profileImg = extras.getString("photo");
                address = extras.getString("address");
                verificationStatus = extras.getString("status");
                notiStatus = extras.getString("notistatus");
            }
        }

        binding.ctvNumber.setText(mobileNo);
    }

    private void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.verify_otp));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void setCountDown() {
        // Runs for 60 seconds and ticks about once per second, rewriting the resend label and the
        // remaining-time text on each tick.
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.ctvResend.setText(getResources().getString(R.string.didn_t_receive_it));
                binding.ctvRquest.setVisibility(View.VISIBLE);
                // Minutes are the total minus whole hours, and seconds are the total minus whole
                // minutes. For 45,300 ms that gives 0 and 45, shown as "00:45".
                binding.ctvRquest.setText(getResources().getString(R.string.request_new_code_in_00) + String.format(FORMAT,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            // The final text set here, resend_code, is the exact string that onLogin compares
            // against to tell whether the timer has already run out.
            public void onFinish() {
                binding.ctvResend.setText(getResources().getString(R.string.resend_code));
                binding.ctvResend.setPaintFlags(binding.ctvResend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                binding.ctvRquest.setVisibility(View.GONE);
            }
        }.start();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvContinue:
                // The length check uses the trimmed text, but the untrimmed text is what gets sent
                // to the server.
                if (binding.oetOtp.getEditableText().toString().trim().length() < 4) {
                    showToast(getResources().getString(R.string.please_enter_otp));
                } else {
                    // The server checks the code; a wrong one comes back with its message.
                    Log.e("EditText Otp", "OTP Code entered");

                    // The loading bar is shown only when a request is actually sent, and
                    // onLoginVerify hides it in both branches.
                    if (NetworkAlertUtility.isConnectingToInternet(OtpVerificationActivity.this)) {
                        enableLoadingBar(OtpVerificationActivity.this, true, getResources().getString(R.string.loading));
                        presenter.getLoginVerify(OtpVerificationActivity.this, binding.oetOtp.getEditableText().toString(), userid);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(OtpVerificationActivity.this);
                    }
                }
                break;

            case R.id.ctvResend:
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    // Asks for a new code for the same userid taken from the extras. The reply
                    // arrives in onLogin.
                    loginPresenter.getOtp(OtpVerificationActivity.this, userid);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
                break;


        }
    }


    @Override
    public void onLoginVerify(LoginModel model) {
        Log.e("Response", "Result" + model.getMessage());
        // A status of 200 means the code was accepted. Any other status keeps the user on this
        // screen with the server's message.
        if (model.getStatus() == 200) {
            Prefs.putString("userid", userid);
            Prefs.putString("fname", firstName);
            Prefs.putString("lname", lastName);
            Prefs.putString("mobile", mobileNo);
            Prefs.putString("email", email);
            Prefs.putString("address", address);
            Prefs.putString("photo", profileImg);
            Prefs.putString("status", verificationStatus);
            Prefs.putString("notistatus", notiStatus);
            // The login key from the reply is stored as "token" next to the copied profile fields.
            Prefs.putString("token", model.getLogin_key());
            finish();
            enableLoadingBar(this, false, "");

            // Reads back the status that was just saved. "0" opens account creation, and any other
            // value opens the main screen. Both intents ask for the existing task to be cleared.
            if (Prefs.getString("status", "").equals("0")) {
                Intent intent = new Intent(OtpVerificationActivity.this, CreateAccountActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                Intent intent = new Intent(OtpVerificationActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }



        } else {
            // Hides the loader before showing the server's failure message, so the user can
            // correct the code and try again.
            enableLoadingBar(this, false, "");
            showToast(model.getMessage());
        }
    }


    @Override
    public void onLogin(LoginModel model) {
        Log.e("Response", "Result" + model.getMessage());
        if (model.getStatus() == 200) {
            Toast.makeText(this, model.getMessage(), Toast.LENGTH_SHORT).show();
            // Replaces the stored code with the one in the resend reply.
            OTP = model.getUserdetail().getOtpcode();

            // Restarts the countdown only when the label already shows the resend text, meaning
            // the earlier timer has finished. While a timer is still running the label differs, so
            // a second timer is never stacked on top of it.
            if (binding.ctvResend.getText().toString().trim().equals(getResources().getString(R.string.resend_code).trim())) {
                setCountDown();
            }

        }
    }


    @Override
    public Context getContext() {
        return null;
    }
}
