// Stand-in for AMap's com.amap.api.location.AMapLocationClient (served jar com.amap.api:location:4.0.1, which gets no fix here).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient). The served
 * location jar (4.0.1) constructs and starts under Robolectric but never gets a fix: it reports
 * error 12 (no location permission) or, with the permission, 13 (no cell or Wi-Fi to locate by);
 * a real fix needs a device and AMap's servers.
 *
 * This client reports the fix that the system property "ralbevia.location" gives:
 * "latitude,longitude,province,city,district,address[,adcode]", by default a point in Fuzhou
 * (DEFAULT_LOCATION). An empty setting gives no fix: the listener gets errorCode 13.
 * startLocation reports the fix once, on the main thread, to the listener set; stopLocation
 * and onDestroy drop a report not yet made.
 */
public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "ralbevia.location";

    public static final String DEFAULT_LOCATION = "26.080429,119.296494,福建省,福州市,鼓楼区,福建省福州市鼓楼区五四路,350102";

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AMapLocationListener listener;

    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * The fix the setting gives.
     */
    private static AMapLocation locate() {
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).trim();
        if (setting.isEmpty()) {
            return new AMapLocation(13, "定位失败: " + LOCATION_PROPERTY + " is empty, no fix");
        }
        String[] part = setting.split(",", -1);
        return new AMapLocation(Double.parseDouble(part[0].trim()), Double.parseDouble(part[1].trim()),
                part[2].trim(), part[3].trim(), part[4].trim(), part[5].trim(),
                part.length > 6 ? part[6].trim() : "");
    }
}
