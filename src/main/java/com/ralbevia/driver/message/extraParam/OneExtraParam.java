/*
 * Gson-mapped payload of three string fields (a count, a cargo ID and an offset), all kept as text
 * even when the values are numeric.
 */
package com.ralbevia.driver.message.extraParam;

import com.google.gson.annotations.SerializedName;

/**
 * 货源状态改变
 */
public class OneExtraParam {
    /**
     * 接口传参: {"count":"1","cargo_id":"CA04d6e2fdb1e6e9bb20","offsetid":"0"}
     */
    @SerializedName("count")
    public String count;//1 为一条 ， 2为多条
    @SerializedName("cargo_id")
    public String cargoId;//货源id（多个以逗号隔开），当count为1时传这个
    @SerializedName("offsetid")
    public String offsetid;//偏移值
}
