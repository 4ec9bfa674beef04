/*
 * Help screen that lists FAQs from the server, searches them again as the user types, and calls
 * the phone number stored in preferences under "mobile". Both FAQ requests go through
 * GetFaqPresenter, and each result comes back to onFaq, which rebuilds the list. Calling goes
 * through call(); when CALL_PHONE is missing it is requested via EasyPermissions, and after it is
 * granted the annotated appPermissionTask runs again and places the call.
 */
package com.garrobex.find.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetFaqPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IFaqView;
import com.garrobex.find.adapter.FaqAdapter;
import com.garrobex.find.databinding.ActivityHelpBinding;
import com.garrobex.find.models.faq.FaqOffset;
import com.garrobex.find.models.faq.FaqsDatum;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HelpActivity extends BaseActivity implements IFaqView, EasyPermissions.PermissionCallbacks {
    private final static int RC_CAM_CONT_PHONE_STOTAGE_PERM = 124;
    public static final String ACTIVTY_TAG = MainActivity.class.getSimpleName();
    public FaqAdapter adapter;
    ActivityHelpBinding binding;
    GetFaqPresenter getFaqPresenter;
    /**
     * List passed to each new FaqAdapter created in onFaq.
     */
    public List<FaqsDatum> faqList = new ArrayList<>();

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        binding.setActivity(this);
        setScreenToolbar();
        // The number shown here is the same preference that call() later dials; it is empty when
        // the preference was never set.
        binding.ctvCall.setText(getResources().getString(R.string.call_us_at) + " " + Prefs.getString("mobile", ""));
        getFaqPresenter = new GetFaqPresenter();
        getFaqPresenter.setView(this);
        faqList = new ArrayList<>();
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getFaqPresenter.getFaqList(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
        binding.cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    getFaqPresenter.getSearchFaqList(HelpActivity.this, binding.cetSearch.getText().toString().trim());
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
            }
        });
    }

    private void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.help_center));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctvCall:
                call();
                break;
        }
    }

    @AfterPermissionGranted(RC_CAM_CONT_PHONE_STOTAGE_PERM)
    public void appPermissionTask() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        // With the permission already held, it calls straight away; otherwise it asks for it, and
        // on grant EasyPermissions calls this method again, which then reaches call().
        if (EasyPermissions.hasPermissions(this, perms)) {
            call();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location), RC_CAM_CONT_PHONE_STOTAGE_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermissions triggers the callbacks below and the re-run of the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(ACTIVTY_TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(ACTIVTY_TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // The settings dialog is shown when any denied permission was permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale(getResources().getString(R.string.go_application_setting_and_enable_permission))
                    .build()
                    .show();
        }
    }

    private void call() {
        // ACTION_CALL needs CALL_PHONE, so without it the permission flow runs first and returns
        // here through appPermissionTask once granted.
        if (ContextCompat.checkSelfPermission(HelpActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            appPermissionTask();
        } else {
            try {
                // ACTION_CALL dials at once, with no confirmation step; the SecurityException
                // catch covers the permission being lost between the check and the start.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + Prefs.getString("mobile", "")));
                startActivity(intent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFaq(FaqOffset offset) {
        try {
            // A 200 status with entries rebuilds the list. A 200 with no entries, or any status
            // other than 401, shows the server message as a toast, and 401 shows the
            // session-expired alert.
            if (offset.getStatus() == 200) {
                if (offset.getFaqsData().size() > 0) {
                    // A new adapter is built for each response, so search results replace the
                    // shown list instead of adding to it.
                    adapter = new FaqAdapter(getApplicationContext(), faqList, this);
                    adapter.clear();
                    adapter.addAll(offset.getFaqsData());
                    // The second call decides, so the RecyclerView is not treated as fixed size.
                    binding.rcvNoti.setHasFixedSize(true);
                    binding.rcvNoti.setHasFixedSize(false);
                    binding.rcvNoti.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.rcvNoti.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(offset.getMessage());
                }
            } else if (offset.getStatus() == 401) {
                sessionExpiredAlrt(this, this);
            } else {
                showToast(offset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
