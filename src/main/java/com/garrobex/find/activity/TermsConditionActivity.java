/*
 * Shows the terms and conditions page in a WebView under a toolbar with a back arrow. First it
 * applies the saved "lang" preference to the app's resources, saving "zh" when none is set. It
 * loads the English page only when that preference is exactly "en", and the other page for every
 * other value.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivityTermsConditionBinding;

import java.util.Locale;

public class TermsConditionActivity extends BaseActivity {

    ActivityTermsConditionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_condition);
        binding.setActivity(this);
        // setScreenToolbar runs after this, so its title string is read under the chosen locale.
        if (!Prefs.getString("lang","").trim().equals("") ) {
            updateResources(this,Prefs.getString("lang",""));
        }else {
            updateResources(this,"zh");
            Prefs.putString("lang","zh");
        }
        setScreenToolbar();

        WebView myWebView = (WebView) findViewById(R.id.webView);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        myWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        myWebView.setWebChromeClient(new WebChromeClient());
      // The preference cannot be blank here, so any value other than "en", such as the default
      // "zh", loads the first address.
      if (!Prefs.getString("lang","").trim().equals("en") ){
          myWebView.loadUrl("https://appsite.example/terms-conditions-cn");
      }else {
          myWebView.loadUrl("https://appsite.example/terms-conditions");
      }

    }


    public void setScreenToolbar() {

        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.terms_condition));
        // Toolbar Click
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

    }

    /**
     * Changes both the default locale and the locale in the resource configuration, so later
     * resource lookups use the chosen language; the returned true is always the same and is not
     * read by onCreate.
     */
    private static boolean updateResources(Context context, String language) {

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();

        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());

        return true;
    }

}
