/*
 * Request body that filters route cargo by vehicle type and length and by start and end area, with
 * offsetid and count. All are strings, and with Gson's defaults a null filter is omitted from the
 * sent JSON.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryRouteCargosInBean {

    @SerializedName("vehicle_type")
    public String vehicleType;
    @SerializedName("vehicle_length")
    public String vehicleLength;
    @SerializedName("start_area")
    public String startArea;
    @SerializedName("end_area")
    public String endArea;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;



}
