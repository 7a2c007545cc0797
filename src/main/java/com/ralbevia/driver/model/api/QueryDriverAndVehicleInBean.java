package com.ralbevia.driver.model.api;

import com.google.gson.annotations.SerializedName;

public class QueryDriverAndVehicleInBean {

    /**
     * vehicle_type : string  1 是轻卡，2 是小卡，3 是大卡， 4 是其他
     */

    @SerializedName("vehicle_type")
    public String vehicleType;
}
