/*
 * Lets the user choose between English and Chinese, stored in preferences under "lang" as "en" or
 * "zh". The toolbar setup also marks the current choice from that preference and keeps the two
 * options mutually exclusive. The continue button saves the choice and restarts the app from
 * SplashScreenActivity in a fresh task.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivityLanguageBinding;

import java.util.Locale;

public class LanguageActivity extends BaseActivity {
    ActivityLanguageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        binding.setActivity(this);
        setScreenToolbar();
    }

    /**
     * to set the toolbar
     */
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.change_language));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only "zh" selects Chinese; any other stored value, including none, shows English.
        if (Prefs.getString("lang", "").equals("zh")) {
            binding.lanch.setChecked(true);
            binding.lanch.setSelected(true);
            binding.lanen.setChecked(false);
            binding.lanen.setSelected(false);
        } else {
            binding.lanen.setChecked(true);
            binding.lanen.setSelected(true);
            binding.lanch.setChecked(false);
            binding.lanch.setSelected(false);
        }

        binding.lanen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option keeps checked and selected in step with the other option, so exactly
                // one is marked; tapping the option already marked changes nothing.
                if (!binding.lanen.isSelected()) {
                    binding.lanen.setChecked(true);
                    binding.lanen.setSelected(true);
                    binding.lanch.setChecked(false);
                    binding.lanch.setSelected(false);

                }
            }
        });

        binding.lanch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.lanch.isSelected()) {
                    binding.lanch.setChecked(true);
                    binding.lanch.setSelected(true);

                    binding.lanen.setChecked(false);
                    binding.lanen.setSelected(false);
                }

            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctvContinue:
                // Anything not marked English is saved as Chinese, since exactly one of the two
                // options is checked.
                if (binding.lanen.isChecked()) {
                    Prefs.putString("lang", "en");
                    Intent in = new Intent(this, SplashScreenActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every earlier activity in the task, so the
                    // app restarts from the splash screen with an empty back stack.
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                } else {
                    Prefs.putString("lang", "zh");
                    Intent in = new Intent(this, SplashScreenActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                }
                break;

        }
    }

    private static boolean updateResources(Context context, String language) {
        // Makes the language code the default locale for the whole process and writes it into the
        // context's resource configuration, so strings loaded afterwards from those resources use
        // it; it always returns true.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return true;
    }
}
