package com.ralbevia.driver.message.extraParam;

import com.google.gson.annotations.SerializedName;

/**
 * 运单状态改变
 */
public class TwoExtraParam {
    /**
     * 接口传参:{“waybill_id”:124}
     */
    @SerializedName("waybill_id")
    public int waybillId;
}
