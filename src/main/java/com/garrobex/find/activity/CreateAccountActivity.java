/*
 * Lets a user finish registration. The form is pre-filled from saved preferences and validated
 * field by field when finish is tapped. It is then sent through RegisterPresenter.getRegister1
 * together with the stored photo and user id. A 200 reply saves the trimmed fields back into
 * preferences, starts MainActivity with clear flags and finishes this screen. A 401 raises the
 * session alert, and any other status shows the server's message while keeping the form.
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
import com.garrobex.find.Presenter.RegisterPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IRegisterView;
import com.garrobex.find.databinding.ActivityCreateAccountBinding;
import com.garrobex.find.models.RegisterModel;

/**
 * Completes a new account after the code check: names, email, number and address go to the
 * server, then the main screen opens.
 */
public class CreateAccountActivity extends BaseActivity implements IRegisterView {
    ActivityCreateAccountBinding binding;
    RegisterPresenter registerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_account);
        binding.setActivity(this);
        setScreenToolbar();

        // The presenter reports back through onRegister on this activity.
        registerPresenter = new RegisterPresenter();
        registerPresenter.setView(this);

        // The code screen stored what the server already knows about the user.
        binding.cetFirstName.setText(Prefs.getString("fname", ""));
        binding.cetLastName.setText(Prefs.getString("lname", ""));
        binding.cetEmail.setText(Prefs.getString("email", ""));
        binding.cetNumber.setText(Prefs.getString("mobile", ""));
        binding.cetAddress.setText(Prefs.getString("address", ""));
    }

    /**
     * No home-as-up button is set here, so the toolbar gives no back navigation.
     */
    private void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        // The header text comes from resources, so it follows the app's language.
        binding.textHeaderALA.setText(getResources().getString(R.string.create_account_title));
    }

    /**
     * Only ctvFinish is handled; taps from other views fall through without effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Fields are checked in on-screen order; only the first invalid one gets the error.
            case R.id.ctvFinish:
                // Checks run on the raw text, while the values sent below are trimmed.
                if (!Utils.validateString(binding.cetFirstName.getText().toString())) {
                    binding.cetFirstName.setError(getResources().getString(R.string.enter_firstname));
                    binding.cetFirstName.requestFocus();
                } else if (!Utils.validateString(binding.cetLastName.getText().toString())) {
                    binding.cetLastName.setError(getResources().getString(R.string.enter_lastname));
                    binding.cetLastName.requestFocus();
                } else if (!Utils.validMail(binding.cetEmail.getText().toString())) {
                    binding.cetEmail.setError(getResources().getString(R.string.enter_valid_email));
                    binding.cetEmail.requestFocus();
                } else if (!Utils.validateString(binding.cetNumber.getText().toString())) {
                    binding.cetNumber.setError(getResources().getString(R.string.enter_mobile));
                    binding.cetNumber.requestFocus();
                } else if (!Utils.validateString(binding.cetAddress.getText().toString())) {
                    binding.cetAddress.setError(getResources().getString(R.string.enter_address));
                    binding.cetAddress.requestFocus();
                } else if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    // getRegister1 passes its arguments on by position: first and last name,
                    // email, number, address, profile image, user id.
                    registerPresenter.getRegister1(this, binding.cetFirstName.getText().toString().trim(),
                            binding.cetLastName.getText().toString().trim(), binding.cetEmail.getText().toString().trim(),
                            binding.cetNumber.getText().toString().trim(), binding.cetAddress.getText().toString().trim(),
                            Prefs.getString("photo", ""), Prefs.getString("userid", ""));
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
        }
    }

    @Override
    public void onRegister(RegisterModel model) {
        // Any exception, such as one from a null model, is only logged, and the screen stays as it
        // was.
        try {
            if (model.getStatus() == 200) {
                // Stores the same trimmed values that were sent, so a later visit to this form
                // pre-fills them.
                Prefs.putString("fname", binding.cetFirstName.getText().toString().trim());
                Prefs.putString("lname", binding.cetLastName.getText().toString().trim());
                Prefs.putString("email", binding.cetEmail.getText().toString().trim());
                Prefs.putString("mobile", binding.cetNumber.getText().toString().trim());
                Prefs.putString("address", binding.cetAddress.getText().toString().trim());
                Intent intent = new Intent(CreateAccountActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // The slide animation applies to the switch to MainActivity because it follows
                // startActivity directly.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            } else if (model.getStatus() == 401) {
                // A 401 leaves the form filled and shows the session alert.
                sessionExpiredAlrt(this, this);
            } else {
                // Any other status shows the server's message and keeps the form for another try.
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
