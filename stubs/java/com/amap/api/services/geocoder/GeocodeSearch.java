// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch (served jar com.amap.api:search:6.9.2, which needs AMap's servers).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Stand-in for AMap's geocoder (com.amap.api.services.geocoder.GeocodeSearch). The served search
 * jar (6.9.2) constructs under Robolectric, but each search asks AMap's servers
 * (restapi.amap.com), which can't be reached: it calls back with code 1804 (unknown host) and no
 * result.
 *
 * This geocoder answers from the query: the address of a point is its coordinates, e.g.
 * "北纬26.09837°, 东经119.30652°". getFromLocationAsyn calls back on the main thread with that
 * address and code 0, the code the app's listeners take for success.
 */
public class GeocodeSearch {

    /**
     * The coordinate system of AMap's own maps.
     */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(describe(query.getPoint())));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, 0);
                }
            }
        });
    }

    private static String describe(LatLonPoint point) {
        return String.format(Locale.US, "%s%.5f°, %s%.5f°",
                point.getLatitude() >= 0 ? "北纬" : "南纬", Math.abs(point.getLatitude()),
                point.getLongitude() >= 0 ? "东经" : "西经", Math.abs(point.getLongitude()));
    }
}
