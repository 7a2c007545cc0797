/*
 * Request body that creates or updates a cargo template; template_id names the template and
 * is_template selects the operation. The other keys match RepublishCargoInBean's listing, except
 * that deliver_name and deliver_phone are absent and template_id replaces cargo_id. All values are
 * Strings, so numeric entries such as expect_freight or publish_scale go out as text.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class SaveOrUpdateTemplateInBean {
    /**
     * Under Gson's default settings a null templateId is left out of the JSON entirely rather than
     * sent as null.
     */
    @SerializedName("template_id")
    public String templateId;  //模板id
    @SerializedName("is_template")
    public String isTemplate;  //新增时填0，更新时填1，必传
    @SerializedName("cargo_img_one")
    public String cargoImgOne;  //货物图片
    @SerializedName("goods_type")
    public String goodsType;  //货物类型
    @SerializedName("goods_num")
    public String goodsNum;  //货物件数
    @SerializedName("goods_unit")
    public String goodsUnit;  //货物单位
    @SerializedName("vehicle_type")
    public String vehicleType;  //车辆类型
    @SerializedName("vehicle_length")
    public String vehicleLength;  //车辆长度
    @SerializedName("start_area")
    public String startArea;  //发货地区
    @SerializedName("end_area")
    public String endArea;  //收货地区
    @SerializedName("start_address")
    public String startAddress;  //起始地址详情
    @SerializedName("end_address")
    public String endAddress;  //收货地址详情
    @SerializedName("receiver_name")
    public String receiverName;  //收货人
    @SerializedName("receiver_phone")
    public String receiverPhone;  //收货人手机号
    @SerializedName("delivery_date")
    public String deliveryDate;  //发货时间
    @SerializedName("expect_freight")
    public String expectFreight;  //期望运费
    @SerializedName("settlement_method")
    public String settlementMethod;  //结算方式
    @SerializedName("reference_freight")
    public String referenceFreight;  //参考运费
    @SerializedName("margin")
    public String margin;  //保证金
    @SerializedName("devidable")
    public String devidable;  //是否可拆分
    @SerializedName("consignor_bond")
    public String consignorBond;  //发货人保证金
    @SerializedName("memo")
    public String memo;  //备注
    @SerializedName("voice_memo")
    public String voiceMemo;  //语音备注
    @SerializedName("publish_scale")
    public String publishScale;  //竞价百分比

}
