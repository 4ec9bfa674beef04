/*
 * Collects a seller application: first and last name, email, shop name, phone with country code,
 * and address. Clicking submit checks the fields in order. The first failing field gets an error
 * message and focus, and no request is sent. When every field passes and the device is online, the
 * values go to GetCommonDataPresenter.becomeSeller. The reply arrives in onGetData, which shows
 * the message and closes the screen.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.databinding.ActivityBecomeSellerBinding;
import com.garrobex.find.models.CommonOffset;

public class BecomeSellerActivity extends BaseActivity implements ICommonView {
    ActivityBecomeSellerBinding binding;
    GetCommonDataPresenter getCommonDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_become_seller);
        binding.setActivity(this);
        setScreenToolbar();
        // The presenter and its view are set up in onCreate, so they are ready before any submit
        // click.
        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);

    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.become_a_seller));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * No status is checked here. Any reply, success or failure, shows its message and then
     * finishes the activity.
     */
    @Override
    public void onGetData(CommonOffset commonOffset) {
        try {
                showToast(commonOffset.getMessage());
                // finish runs after the toast call, so the message stays visible as the form
                // closes.
                finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles clicks by view id. Only the submit control is handled.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctvSubmit:

                // Checks run from top to bottom and stop at the first failure. For example, with a
                // valid first name and an empty last name, only the last name gets the error, and
                // the email, shop, phone and address fields are not checked on this click.
                if (!Utils.validateString(binding.cetFirstName.getText().toString())) {
                    binding.cetFirstName.setError(getResources().getString(R.string.enter_firstname));
                    binding.cetFirstName.requestFocus();
                } else if (!Utils.validateString(binding.cetLastName.getText().toString())) {
                    binding.cetLastName.setError(getResources().getString(R.string.enter_lastname));
                    binding.cetLastName.requestFocus();
                } else if (!Utils.validMail(binding.cetEmail.getText().toString())) {
                    binding.cetEmail.setError(getResources().getString(R.string.enter_email));
                    binding.cetEmail.requestFocus();
                } else if (!Utils.validateString(binding.cetShop.getText().toString())) {
                    binding.cetShop.setError(getResources().getString(R.string.enter_shopname));
                    binding.cetShop.requestFocus();
                } else if (!Utils.validateString(binding.etPhone.getText().toString())) {
                    binding.etPhone.setError(getResources().getString(R.string.enter_mobile));
                    binding.etPhone.requestFocus();
                } else if (!Utils.validateString(binding.cetAddress.getText().toString())) {
                    binding.cetAddress.setError(getResources().getString(R.string.enter_address));
                    binding.cetAddress.requestFocus();
                } else {
                    // The application context is used for both the connectivity check and the
                    // failure alert.
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        // The country code from the ccp picker is sent as its own argument, ahead
                        // of the local number, not joined to it. Argument order matters: first,
                        // last, email, code, phone, shop, address.
                        getCommonDataPresenter.becomeSeller(this, binding.cetFirstName.getText().toString(), binding.cetLastName.getText().toString(),
                                binding.cetEmail.getText().toString(), binding.ccp.getSelectedCountryCode().toString(), binding.etPhone.getText().toString(),
                                binding.cetShop.getText().toString(), binding.cetAddress.getText().toString());
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                }

                break;
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
