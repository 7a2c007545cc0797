// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeQuery (served jar com.amap.api:search:6.9.2, which needs AMap's servers).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap's reverse-geocode query (com.amap.api.services.geocoder.RegeocodeQuery); the
 * served search jar asks AMap's servers, which can't be reached here. The point to name. The
 * address here is made from the point itself, so the search radius and the coordinate system
 * (GeocodeSearch.AMAP) change nothing.
 */
public class RegeocodeQuery {

    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
