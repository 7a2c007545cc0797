/*
 * Request body for listing the vehicles of one carrier by carrier_id, with count and offsetid as
 * strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryVehiclesOfCarrierInBean {

    @SerializedName("count")
    public String count;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("carrier_id")
    public String carrierId;
}
