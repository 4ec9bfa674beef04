package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK (not served by any package registry; it locates the device
 * through Baidu's service). The position comes from the setting "find.location":
 * "latitude,longitude,city[,district,street,province,country]", by default Beijing. Like the SDK,
 * start() reports it to the listeners on the main thread, after start() returns, until stop().
 */
public class LocationClient {
    public static final String DEFAULT_LOCATION = "39.9042,116.4074,Beijing,Dongcheng,,Beijing,China";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = readLocation();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    if (started) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation readLocation() {
        // Unlike the SDK, the position comes only from this property, and a value with fewer than
        // two numbers throws.
        String[] parts = System.getProperty("find.location", DEFAULT_LOCATION).split(",", -1);
        double latitude = Double.parseDouble(parts[0].trim());
        double longitude = Double.parseDouble(parts[1].trim());
        String city = part(parts, 2);
        if (!option.isNeedAddress()) {
            // Without the address option the SDK reports the coordinates only.
            return new BDLocation(latitude, longitude, null, null, null, null, null, null);
        }
        String district = part(parts, 3);
        String street = part(parts, 4);
        String province = part(parts, 5);
        String country = part(parts, 6);
        // Parts are joined street first, skipping any part equal to the one before, so the default
        // gives "Dongcheng, Beijing, China".
        StringBuilder addrStr = new StringBuilder();
        String last = null;
        for (String s : new String[]{street, district, city, province, country}) {
            if (s != null && !s.equals(last)) {
                addrStr.append(addrStr.length() > 0 ? ", " : "").append(s);
                last = s;
            }
        }
        return new BDLocation(latitude, longitude, city, province, country, district, street, addrStr.toString());
    }

    private static String part(String[] parts, int index) {
        return parts.length > index && !parts[index].trim().isEmpty() ? parts[index].trim() : null;
    }
}
