/*
 * Request body keyed by carrier_id plus offsetid and count, all written to JSON as strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryRoutesOfCarrierInBean {

    @SerializedName("carrier_id")
    public String carrierId;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;
}
