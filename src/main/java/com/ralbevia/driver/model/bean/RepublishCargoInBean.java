/*
 * Request body that republishes a cargo listing identified by cargo_id and sends the whole listing
 * again. That covers goods, required vehicle, start and end areas and addresses, sender and
 * receiver contacts, date, freight and deposit figures, split flag, bid percentage and memos.
 * Every field is a String, so amounts and percentages go out as text exactly as the caller sets
 * them.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class RepublishCargoInBean {
    @SerializedName("cargo_id")
    public String cargoId;  //货源id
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
    /**
     * deliver_name and deliver_phone are present here but not in SaveOrUpdateTemplateInBean, which
     * otherwise carries the same cargo keys.
     */
    @SerializedName("deliver_name")
    public String deliverName;  //发货人
    @SerializedName("deliver_phone")
    public String deliverPhone;  //发货人手机号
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
    @SerializedName("publish_scale")
    public String publishScale;  //竞价百分比
    @SerializedName("memo")
    public String memo;  //备注
    @SerializedName("voice_memo")
    public String voiceMemo;  //语音备注


}
