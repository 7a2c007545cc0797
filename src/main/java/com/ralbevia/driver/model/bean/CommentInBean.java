/*
 * Gson-mapped object of five String fields. The cargo_safety, service_attitude and
 * transport_timeliness values are written as quoted JSON strings, not numbers. Under default Gson
 * settings a null field is left out when serialized.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CommentInBean {

    /**
     * cargo_safety : 货物安全
     * service_attitude : 服务态度
     * transport_timeliness : 运输时效性
     * carrier_content : 评价内容
     * waybill_id : 运单标识
     */
    @SerializedName("cargo_safety")
    public String cargoSafety;
    @SerializedName("service_attitude")
    public String serviceAttitude;
    @SerializedName("transport_timeliness")
    public String transportTimeliness;
    @SerializedName("carrier_content")
    public String carrierContent;
    @SerializedName("waybill_id")
    public String waybillId;
}
