package com.ralbevia.driver.message.extraParam;

import com.google.gson.annotations.SerializedName;

/**
 * 新增货源
 */
public class FourExtraParam {
    /**
     * {
     "vehicle_length": "100",
     "vehicle_type": "1",
     "end_area": "yj00101",
     "start_area": "yj00101",
     "count": "2",
     "offsetid":"0"
     */
    @SerializedName("vehicle_length")
    public String vehicleLength;//车长
    /**
     * Every value here is a string, numbers included, e.g. count "2" and offsetid "0".
     */
    @SerializedName("vehicle_type")
    public String vehicleType;//车型
    @SerializedName("end_area")
    public String endArea;//目的地
    @SerializedName("start_area")
    public String startArea;//出发地
    /**
     * offsetid "0" with count "2" asks for two items from the start.
     */
    @SerializedName("offsetid")
    public String offsetid;//偏移值
    @SerializedName("count")
    public String count;//个数
}
