/*
 * Gson-mapped payload carrying one vehicle ID string under the key "vehicle_id".
 */
package com.ralbevia.driver.message.extraParam;

import com.google.gson.annotations.SerializedName;

/**
 * 车辆状态改变
 */
public class TenExtraParam {
    @SerializedName("vehicle_id")
    public String vehicleId;
}
