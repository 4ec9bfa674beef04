/*
 * Same helpers as BaseActivity for a fragment, but the dialog and toasts belong to the host
 * activity and are skipped while the fragment has none.
 */
package com.garrobex.find.Extra;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.garrobex.find.R;

/**
 * Base of the app's fragments: the same helpers as BaseActivity.
 */
public class BaseFragment extends Fragment {
    /**
     * Separate from the host activity's own dialog; showing one here does not touch that one.
     */
    private ProgressDialog progressDialog;

    public void setStatusBarWhite(Activity activity) {
        BaseActivity.setStatusBarColor(activity, Color.WHITE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void sessionExpiredAlrt(Context context, Activity activity) {
        BaseActivity.sessionExpired(context, activity);
    }

    public void showToast(String message) {
        // getActivity() is null once the fragment is detached, for example when a reply arrives
        // after the user left, so the toast is dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showSOUT(String text) {
        System.out.println(text);
    }

    public void enableLoadingBar(Context context, boolean enable, String message) {
        if (enable) {
            if (getActivity() == null || getActivity().isFinishing()) {
                // Returns before the message is set, so nothing is shown or kept for later.
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage(message);
            progressDialog.show();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onError(String message) {
        // getString needs the fragment attached to a context when the message is null.
        showToast(message == null ? getString(R.string.network_connection_error) : message);
    }
}
