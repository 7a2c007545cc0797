/*
 * Request body for publishing a cargo source, mapped by Gson from camelCase fields to snake_case
 * keys. It groups the route, goods quantity and type, vehicle needs, freight and deposit amounts,
 * receiver contact, template options and attachments, all as strings that the caller formats.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：发布货源参数
 */
public class PublicCargoInBean {

    @SerializedName("delivery_date")
    public String deliveryDate;  //发车时间，时间戳
    @SerializedName("deliver_name")
    public String deliverName;
    @SerializedName("deliver_phone")
    public String deliverPhone;
    @SerializedName("vehicle_length")
    public String vehicleLength;
    @SerializedName("start_area")
    public String startArea;
    @SerializedName("start_address")
    public String startAddress;
    @SerializedName("end_area")
    public String endArea;
    @SerializedName("end_address")
    public String endAddress;
    @SerializedName("goods_num")
    public String goodsNum;
    @SerializedName("goods_type")
    public String goodsType;
    @SerializedName("goods_unit")
    public String goodsUnit;
    @SerializedName("receiver_name")
    public String receiverName;
    @SerializedName("receiver_phone")
    public String receiverPhone;
    @SerializedName("vehicle_type")
    public String vehicleType;
    /**
     * Field and key keep this exact spelling; editing the annotation string changes the key the
     * server receives.
     */
    @SerializedName("devidable")
    public String devidable;
    @SerializedName("reference_freight")
    public String referenceFreight;
    @SerializedName("publish_scale")
    public String publishScale;
    @SerializedName("settlement_method")
    public String settlementMethod;
    @SerializedName("expect_freight")
    public String expectFreight;
    @SerializedName("margin")
    public String margin;
    @SerializedName("consignor_bond")
    public String consignorBond;
    /**
     * Under Gson's default settings null fields are left out of the JSON, so unused options such
     * as isTemplate and templateId can stay unset.
     */
    @SerializedName("is_template")
    public String isTemplate;
    @SerializedName("template_id")
    public String templateId;
    @SerializedName("memo")
    public String memo;
    @SerializedName("cargo_img_one")
    public String cargoImgOne;
    @SerializedName("voice_memo")
    public String voiceMemo;


}
