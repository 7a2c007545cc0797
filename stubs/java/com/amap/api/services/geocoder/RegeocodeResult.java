// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeResult (served jar com.amap.api:search:6.9.2, which needs AMap's servers).
package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's reverse-geocode answer (com.amap.api.services.geocoder.RegeocodeResult); the
 * served search jar asks AMap's servers, which can't be reached here. The address found for a
 * query.
 */
public class RegeocodeResult {

    private final RegeocodeAddress regeocodeAddress;

    RegeocodeResult(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
