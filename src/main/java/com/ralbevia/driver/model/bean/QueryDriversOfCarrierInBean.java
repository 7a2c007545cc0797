/*
 * Request body keyed by carrier_id plus offsetid and count. With Gson's defaults, null fields are
 * left out of the written JSON.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryDriversOfCarrierInBean {
    @SerializedName("carrier_id")
    public String carrierId;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;
}
