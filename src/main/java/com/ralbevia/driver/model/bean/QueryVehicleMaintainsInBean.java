/*
 * Request body for a vehicle-maintenance query: count and offsetid as strings, narrowed to one
 * vehicle by vehicle_id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryVehicleMaintainsInBean {
    @SerializedName("count")
    public String count;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("vehicle_id")
    public String vehicleId;

}
