/*
 * Holds the caller's position as three strings, which Gson writes under the keys latitude,
 * longitude and address.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarrierLoginInBean {

    /**
     * latitude : 纬度
     * longitude : 经度
     * address : 地址
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("address")
    public String address;
}
