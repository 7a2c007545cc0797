/*
 * Request body that filters carriers by vehicle type, length and number, start and end area, plus
 * offsetid and count. All fields are strings, and Gson omits nulls by default, so unset filters
 * are not sent.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryFocusCarriersInBean {
    @SerializedName("vehicle_type")
    public String vehicleType;
    @SerializedName("vehicle_length")
    public String vehicleLength;
    @SerializedName("vehicle_num")
    public String vehicleNum;
    @SerializedName("start_area")
    public String startArea;
    @SerializedName("end_area")
    public String endArea;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;

}
