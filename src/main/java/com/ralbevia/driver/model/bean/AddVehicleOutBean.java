package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class AddVehicleOutBean {
    /**
     * error_code : string
     * message : string
     * result : string   这个是vehicle_id，车辆ID
     * success : true
     */

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
    /**
     * Check success before using result as the vehicle id.
     */
    @SerializedName("success")
    public boolean success;
}
