package com.garrobex.find.Extra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.garrobex.find.R;

/**
 * Checks for a network connection and tells the user when there is none.
 */
public class NetworkAlertUtility {

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Connected means a link is up, not that the server can be reached.
        return info != null && info.isConnected();
    }

    /**
     * A toast, since callers pass the application context too.
     */
    public static void showNetworkFailureAlert(Context context) {
        Toast.makeText(context, R.string.network_connection_error, Toast.LENGTH_LONG).show();
    }
}
