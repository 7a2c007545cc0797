/*
 * Request body for a vehicle list query filtered by motorcade_id, with count and offsetid sent as
 * strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryVehiclesInBean {
    @SerializedName("count")
    public String count;
    @SerializedName("motorcade_id")
    public String motorcadeId;
    @SerializedName("offsetid")
    public String offsetid;

}
