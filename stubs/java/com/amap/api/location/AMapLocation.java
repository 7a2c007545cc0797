// Stand-in for AMap's com.amap.api.location.AMapLocation (served jar com.amap.api:location:4.0.1, which gets no fix here).
package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's location fix (com.amap.api.location.AMapLocation); the served location jar
 * can't get a fix here (no GPS, cell or Wi-Fi, no AMap servers). A Location with the place it
 * lies in, or an error code when there is no fix. Made by AMapLocationClient.
 */
public class AMapLocation extends Location {

    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private String adCode = "";
    private int errorCode;
    private String errorInfo = "success";

    AMapLocation(double latitude, double longitude, String province, String city, String district,
                 String address, String adCode) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.adCode = adCode;
    }

    /**
     * A failed fix: no place, errorCode not 0.
     */
    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The administrative region code of the district, e.g. "350102".
     */
    public String getAdCode() {
        return adCode;
    }

    /**
     * 0 for a fix; any other value means there is none.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
