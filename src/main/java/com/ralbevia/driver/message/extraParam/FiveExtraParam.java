/*
 * Gson-mapped payload carrying one waybill ID string under the key "waybill_id".
 */
package com.ralbevia.driver.message.extraParam;

import com.google.gson.annotations.SerializedName;

/**
 * 通知货运方
 */
public class FiveExtraParam {
    @SerializedName("waybill_id")
    public String waybillId;//运单id
}
