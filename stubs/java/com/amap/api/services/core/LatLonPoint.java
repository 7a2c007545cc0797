// Stand-in for AMap's com.amap.api.services.core.LatLonPoint (served jar com.amap.api:search:6.9.2, which needs AMap's servers).
package com.amap.api.services.core;

/**
 * Stand-in for AMap search's coordinate (com.amap.api.services.core.LatLonPoint); the served
 * search jar asks AMap's servers, which can't be reached here. A latitude and longitude in
 * degrees.
 */
public class LatLonPoint {

    private final double latitude;

    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
