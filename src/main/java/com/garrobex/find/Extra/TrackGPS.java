/*
 * Reads the device position once, in the constructor, from the last fix an enabled provider kept:
 * the network provider first, GPS only when that gives nothing. No updates are requested, so a
 * fresh reading needs a new object. The getters return what was stored, 0 when no fix was found,
 * and showSettingsAlert lets the user turn a provider on.
 */
package com.garrobex.find.Extra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.garrobex.find.R;

/**
 * The device position from the network or GPS provider, as last known when created; 0 when there
 * is none.
 */
public class TrackGPS {
    private final Context context;
    /**
     * True as soon as one provider is enabled, even when neither has a last fix, so a position of
     * 0, 0 can come with true.
     */
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    public TrackGPS(Context context) {
        this.context = context;
        getLocation();
    }

    /**
     * The permission is not checked here; a missing one surfaces as the SecurityException caught
     * below.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!isNetworkEnabled && !isGPSEnabled) {
                // With both providers off the flag stays false and the position stays 0.
                return;
            }
            canGetLocation = true;
            Location location = null;
            if (isNetworkEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // GPS is asked only when the network provider was off or had no last fix.
            if (location == null && isGPSEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (SecurityException e) {
            // Callers read the position only once the location permission is granted.
            e.printStackTrace();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Offers to open the location settings, for when no location provider is on.
     */
    public void showSettingsAlert() {
        // An alert dialog needs an activity context; the constructor's context is the one used
        // here.
        new AlertDialog.Builder(context)
                .setTitle(R.string.gps_settings_title)
                .setMessage(R.string.gps_settings_message)
                .setPositiveButton(R.string.gps_settings, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.gps_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }
}
