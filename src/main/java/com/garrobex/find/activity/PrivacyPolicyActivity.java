/*
 * Configures an in-app WebView for the privacy policy and gives the screen a toolbar whose back
 * arrow acts like the system back button. onCreate first sets the layout through data binding,
 * because setScreenToolbar and the WebView setup both read views from the binding, and only then
 * loads the page.
 */
package com.garrobex.find.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.databinding.DataBindingUtil;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivityPrivacyPolicyBinding;

/**
 * Shows the privacy policy page in a WebView, choosing the page by the language saved in
 * preferences.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light-bar flags ask for dark status and navigation bar icons and are set only
            // from API 23 (M) upward. Calling setSystemUiVisibility replaces the whole set of
            // visibility flags rather than adding to it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        binding.setActivity(this);
        // This must come after setContentView, since it reads headerLayoutALA and textHeaderALA
        // from the binding.
        setScreenToolbar();

        // JavaScript and DOM storage are switched on so the page's scripts can run. The
        // WebChromeClient set below passes browser UI events such as dialogs and titles to the
        // app.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // As on the terms page, any language other than exactly "en" gets the Chinese page.
        if (!Prefs.getString("lang", "").trim().equals("en")) {
            binding.webView.loadUrl("https://appsite.example/privacy-policy-cn");
        } else {
            binding.webView.loadUrl("https://appsite.example/privacy-policy");
        }
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        // The action bar title is left empty so that textHeaderALA is the only title shown on the
        // screen.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.privacy_policy));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
