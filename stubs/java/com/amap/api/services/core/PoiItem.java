// Stand-in for AMap's com.amap.api.services.core.PoiItem (served jar com.amap.api:search:6.9.2, which needs AMap's servers).
package com.amap.api.services.core;

/**
 * Stand-in for AMap search's place (com.amap.api.services.core.PoiItem); the served search jar asks
 * AMap's servers, which can't be reached here. A place PoiSearch found: its point, name (title),
 * address (snippet) and distance in metres from the search centre.
 */
public class PoiItem {

    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final int distance;

    public PoiItem(LatLonPoint latLonPoint, String title, String snippet, int distance) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.distance = distance;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return title;
    }
}
