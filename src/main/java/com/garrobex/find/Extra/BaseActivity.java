/*
 * Shared screen helpers: status-bar colouring, a blocking session-expired dialog that wipes stored
 * preferences and restarts from the splash screen, toasts, one reusable progress dialog, and an
 * error toast that falls back to a network-error text. The static setStatusBarColor and
 * sessionExpired are package-visible so BaseFragment runs the same code for its host activity.
 */
package com.garrobex.find.Extra;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garrobex.find.R;
import com.garrobex.find.activity.SplashScreenActivity;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Base of the app's screens: the helpers they share and what their presenters' views need.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Built on the first enableLoadingBar(true) and reused after that, so repeated calls only
     * change its message.
     */
    private ProgressDialog progressDialog;

    public void setStatusBarWhite(Activity activity) {
        setStatusBarColor(activity, Color.WHITE);
        // The light-status-bar flag draws the status icons dark so they stay visible on the white
        // bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setStatusBarGradiantGreen(Activity activity) {
        setStatusBarColor(activity, getResources().getColor(R.color.colorPrimaryDark));
    }

    static void setStatusBarColor(Activity activity, int color) {
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * The server no longer knows the login: tells the user, forgets the login and starts over.
     */
    public void sessionExpiredAlrt(Context context, final Activity activity) {
        sessionExpired(context, activity);
    }

    static void sessionExpired(Context context, final Activity activity) {
        // Not cancellable, so the OK button is the only way out of the dialog.
        new AlertDialog.Builder(context)
                .setMessage(R.string.session_expired)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Every stored value goes, including the userid and token the presenters send
                    // with their calls.
                    Prefs.clear();
                    Intent intent = new Intent(activity, SplashScreenActivity.class);
                    // Clearing the task ends every screen under this one, so back cannot return to
                    // a logged-in screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                })
                .show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showSOUT(String text) {
        System.out.println(text);
    }

    public void enableLoadingBar(Context context, boolean enable, String message) {
        if (enable) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage(message);
            // Skips showing for an activity that is finishing, since its window is going away; the
            // message is still set.
            if (!isFinishing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onError(String message) {
        // A null message, as the presenters pass on failure, becomes the generic network-error
        // text.
        showToast(message == null ? getString(R.string.network_connection_error) : message);
    }
}
