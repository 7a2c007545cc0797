package com.ralbevia.driver.home.owner.onlineCar.mapmodel;

import com.amap.api.maps.model.LatLng;

/**
 * A point put on the map by OnlineCargoMapActivity: its position, the marker's title (poiName)
 * and its snippet (address).
 */
public class MyMarker {
    private LatLng user_pos;
    private String poiName;
    private String address;

    public LatLng getUser_pos() {
        return user_pos;
    }

    public void setUser_pos(LatLng user_pos) {
        this.user_pos = user_pos;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
