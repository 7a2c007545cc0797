/*
 * Gson-mapped payload carrying one driver ID string under the key "driver_id".
 */
package com.ralbevia.driver.message.extraParam;

import com.google.gson.annotations.SerializedName;

/**
 * 司机在职状态改变
 */
public class NineExtraParam {
    @SerializedName("driver_id")
    public String driverId;
}
