// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch (served jar com.amap.api:search:6.9.2, which needs AMap's servers).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Stand-in for AMap's place search (com.amap.api.services.poisearch.PoiSearch). The served search
 * jar (6.9.2) constructs under Robolectric, but each search asks AMap's servers
 * (restapi.amap.com), which can't be reached: it calls back with code 1804 (unknown host) and no
 * result.
 *
 * This search answers from the query: around the centre of its bound it finds PLACES places named
 * after the query ("加油站1", "加油站2", ...), spread on a spiral out to the bound's radius,
 * nearest first, each with its coordinates as address and its distance from the centre. Without
 * a bound there is no centre and nothing is found. searchPOIAsyn calls back on the main thread
 * with code 0, the code the app's AMap listeners take for success.
 */
public class PoiSearch {

    static final int PLACES = 10;

    private static final double METRES_PER_DEGREE = 111320;

    public static class Query {

        private final String queryString;

        /**
         * query is the keyword searched for; the category and city narrow nothing here.
         */
        public Query(String query, String ctgr, String city) {
            this.queryString = query;
        }

        public String getQueryString() {
            return queryString;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;

        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        /**
         * The answer to a search by place id, which this search does not offer: never called.
         */
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Query query;

    private SearchBound bound;

    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(findPlaces());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, 0);
                }
            }
        });
    }

    private ArrayList<PoiItem> findPlaces() {
        ArrayList<PoiItem> places = new ArrayList<PoiItem>();
        if (bound == null) {
            return places;
        }
        LatLonPoint centre = bound.getCenter();
        double cosLatitude = Math.cos(Math.toRadians(centre.getLatitude()));
        for (int k = 0; k < PLACES; k++) {
            double metres = bound.getRange() * (k + 1.0) / (PLACES + 1);
            double angle = 2 * Math.PI * k / PLACES;
            LatLonPoint point = new LatLonPoint(
                    centre.getLatitude() + metres * Math.cos(angle) / METRES_PER_DEGREE,
                    centre.getLongitude() + metres * Math.sin(angle) / (METRES_PER_DEGREE * cosLatitude));
            places.add(new PoiItem(point, query.getQueryString() + (k + 1), describe(point),
                    (int) Math.round(metres)));
        }
        return places;
    }

    private static String describe(LatLonPoint point) {
        return String.format(Locale.US, "%s%.5f°, %s%.5f°",
                point.getLatitude() >= 0 ? "北纬" : "南纬", Math.abs(point.getLatitude()),
                point.getLongitude() >= 0 ? "东经" : "西经", Math.abs(point.getLongitude()));
    }
}
