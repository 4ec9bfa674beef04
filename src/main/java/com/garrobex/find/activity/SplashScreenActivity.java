/*
 * Runs the splash screen. It goes fullscreen, applies the saved interface language, and starts the
 * push service. After a fixed delay it sends the user to the main screen if a user id is stored,
 * or to the welcome screen if not, then finishes itself.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.baidu.android.pushservice.PushManager;
import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Presenter.SplashPresenter;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivitySplashScreenBinding;

import java.util.Locale;

public class SplashScreenActivity extends BaseActivity {
    ActivitySplashScreenBinding binding;
    /**
     * Delay in milliseconds before prefLogin runs.
     */
    private static int SPLASH_TIME_OUT = 3000;
    SplashPresenter presenter;

    private static final String TAG = "SplashScreenActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        binding.setActivity(this);

        // A blank stored language falls back to "zh", and that value is saved so later launches
        // take the first branch.
        if (!Prefs.getString("lang","").trim().equals("")){
            updateResources(this, Prefs.getString("lang",""));
        }else{
            updateResources(this, "zh");
            Prefs.putString("lang","zh");
        }
        // login type 0: authenticate with the API key
        PushManager.startWork(getApplicationContext(),
                0, "YOUR_BAIDU_PUSH_API_KEY");
        // Logs the value stored under "ChannelId", or an empty string if nothing is stored.
        Log.d("CHANNEL_ID: ","text:  "+Prefs.getString("ChannelId",""));
        // Posts prefLogin to run on the main thread after SPLASH_TIME_OUT, which is 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                prefLogin();
            }
        }, SPLASH_TIME_OUT);
    }
    /**
     * Sets both the JVM default locale and the locale in the app's resource configuration,
     * updating that configuration in place. It always returns true.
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
    private void prefLogin() {
            // A blank "userid" counts as signed out. Calling finish after starting the next screen
            // keeps the splash screen out of the back stack.
            if (Prefs.getString("userid","").trim().equals("")){
                Intent i = new Intent(this, WelcomeActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }else {
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }

    }
}
