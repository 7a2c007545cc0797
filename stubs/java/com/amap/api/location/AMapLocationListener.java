// Stand-in for AMap's com.amap.api.location.AMapLocationListener (served jar com.amap.api:location:4.0.1, which gets no fix here).
package com.amap.api.location;

/**
 * Stand-in for AMap's location listener (com.amap.api.location.AMapLocationListener); the served
 * location jar can't get a fix here. Receives each fix AMapLocationClient reports.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
