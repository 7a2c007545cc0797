// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeAddress (served jar com.amap.api:search:6.9.2, which needs AMap's servers).
package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's reverse-geocoded address (com.amap.api.services.geocoder.RegeocodeAddress);
 * the served search jar asks AMap's servers, which can't be reached here. The address text
 * GeocodeSearch gives a point.
 */
public class RegeocodeAddress {

    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
