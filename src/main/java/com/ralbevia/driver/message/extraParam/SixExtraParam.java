package com.ralbevia.driver.message.extraParam;

import com.google.gson.annotations.SerializedName;

/**
 * 末班通知
 */
public class SixExtraParam {
    /**
     * "end_area": "yj00101",
     "start_area": "yj00101",
     "count": "2",
     "offsetid":"0"
     */
    @SerializedName("end_area")
    public String endArea;//目的地
    @SerializedName("start_area")
    public String startArea;//出发地
    /**
     * Paging values are strings: offsetid "0" and count "2" mean two from the start.
     */
    @SerializedName("offsetid")
    public String offsetid;//偏移值
    @SerializedName("count")
    public String count;//个数
}
