/*
 * Carries latitude and longitude as Strings, so coordinates are serialized as quoted text, not
 * JSON numbers.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ConsignorLoginInBean {

    /**
     * latitude : 纬度
     * longitude : 经度
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
}
