/*
 * Request body naming one waybill by waybill_id for the carrier selection call.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class SelectCarrierInBean {
    @SerializedName("waybill_id")
    public String waybillId;
}
