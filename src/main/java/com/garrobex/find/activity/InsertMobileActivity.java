/*
 * Shows the mobile-number entry layout with a white status bar, asks for light status and
 * navigation bars on API 23 and up, and binds the layout to this activity; there is no other
 * logic.
 */
package com.garrobex.find.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivityInsertMobileBinding;

public class InsertMobileActivity extends BaseActivity {
    ActivityInsertMobileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insert_mobile);
        // Hands this activity to the layout so its binding expressions can reach it.
        binding.setActivity(this);
    }
}
