// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeResult (served jar com.amap.api:search:6.9.2, which needs AMap's servers).
package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's geocode answer (com.amap.api.services.geocoder.GeocodeResult); the served
 * search jar asks AMap's servers, which can't be reached here. The app never geocodes a place
 * name (it only turns points into addresses), so nothing makes one: it is the type of
 * OnGeocodeSearchListener.onGeocodeSearched.
 */
public class GeocodeResult {

    private GeocodeResult() {
    }
}
