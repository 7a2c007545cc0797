package com.ralbevia.driver.message.extraParam;

import com.google.gson.annotations.SerializedName;

/**
 * 货源新增
 */
public class ThreeExtraParam {
    /**
     * 接口传参:{“cargo_id”:”111”}
     */
    @SerializedName("cargo_id")
    public String cargoId;
}
