package com.garrobex.find.Extra.image_picker;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a set of runtime permissions and tells the listener when all of them are held.
 */
public class RunTimePermission {
    /**
     * Kept apart from the activities' own request codes, so the answer triggers none of their
     * handlers.
     */
    private static final int REQUEST_CODE = 1021;
    private Activity activity;

    public RunTimePermission(Activity activity) {
        this.activity = activity;
    }

    /**
     * Calls permissionGranted at once when every permission is already held; otherwise asks the
     * system for the missing ones. The answer is not forwarded here, so after a grant the caller's
     * next request goes through.
     */
    public void requestPermission(String[] permissions, RunTimePermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet held are requested again.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array counts as all held.
        if (missing.isEmpty()) {
            listener.permissionGranted();
        } else {
            // The system's answer arrives in the activity's onRequestPermissionsResult under
            // REQUEST_CODE; this method does not wait for it.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public interface RunTimePermissionListener {
        void permissionGranted();

        void permissionDenied();
    }
}
