// Stand-in for AMap's com.amap.api.maps.model.LatLng (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps.model;

/**
 * Stand-in for AMap's map coordinate (com.amap.api.maps.model.LatLng); the served 3D map jar needs
 * its native library, which can't run here. A latitude and longitude in degrees.
 */
public class LatLng {

    public final double latitude;

    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
