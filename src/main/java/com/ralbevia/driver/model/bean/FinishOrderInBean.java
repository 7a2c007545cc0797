/*
 * Request naming, by waybill id, the waybill whose order is to be finished.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class FinishOrderInBean {

    /**
     * waybill_id : ED9E98D11E2B4C26vk82
     */

    @SerializedName(" waybill_id ")
    public String waybillId;
}
