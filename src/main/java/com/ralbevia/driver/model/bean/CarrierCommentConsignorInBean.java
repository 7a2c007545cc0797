/*
 * Gson-mapped comment on a consignor for one waybill: three rating strings, free-text content and
 * the waybill ID, all sent as JSON strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarrierCommentConsignorInBean {
    @SerializedName("cargo_authenticity")
    public String cargoAuthenticity;
    @SerializedName("consignor_content")
    public String consignorContent;
    @SerializedName("freight_settlement")
    public String freightSettlement;
    @SerializedName("service_attitude")
    public String serviceAttitude;
    @SerializedName("waybill_id")
    public String waybillId;

}
