/*
 * Holds the parsed reply listing published cargo. It gives an int total and cargo entries that
 * carry sender and receiver contacts, start and end addresses and areas, vehicle and goods
 * requirements, quantities, freight, settlement method, memos and an image reference. Every entry
 * field is a String, so any numeric or date use means parsing in the caller.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryPublishedCargoListOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;


    public static class ResultEntity {

        @SerializedName("total")
        public int total;
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {

            @SerializedName("deliver_name")
            public String deliverName;
            @SerializedName("deliver_phone")
            public String deliverPhone;
            @SerializedName("cargo_id")
            public String cargoId;
            @SerializedName("start_address")
            public String startAddress;
            @SerializedName("end_address")
            public String endAddress;
            /**
             * Several values arrive as a code paired with a *_name label, as vehicle_type with
             * vehicle_type_name. They are parsed separately, so nothing here checks that the two
             * agree.
             */
            @SerializedName("vehicle_type")
            public String vehicleType;
            @SerializedName("vehicle_length")
            public String vehicleLength;
            @SerializedName("vehicle_type_name")
            public String vehicleTypeName;
            @SerializedName("vehicle_length_name")
            public String vehicleLengthName;
            @SerializedName("goods_type")
            public String goodsType;
            @SerializedName("goods_type_name")
            public String goodsTypeName;
            /**
             * goodsNum is a string quantity whose unit comes from goodsUnit and goodsUnitName, so
             * both are needed to show it.
             */
            @SerializedName("goods_num")
            public String goodsNum;
            @SerializedName("goods_unit")
            public String goodsUnit;
            @SerializedName("goods_unit_name")
            public String goodsUnitName;
            @SerializedName("publish_scale")
            public String publishScale;
            /**
             * deliveryDate and issueTime stay raw text with no date parsing.
             */
            @SerializedName("delivery_date")
            public String deliveryDate;
            @SerializedName("margin")
            public String margin;
            @SerializedName("consignor_bond")
            public String consignorBond;
            @SerializedName("issue_time")
            public String issueTime;
            @SerializedName("start_area")
            public String startArea;
            @SerializedName("end_area")
            public String endArea;
            /**
             * referenceFreight is a string, so totals or comparisons need BigDecimal or similar
             * parsing plus a null check.
             */
            @SerializedName("reference_freight")
            public String referenceFreight;
            @SerializedName("settlement_method")
            public String settlementMethod;
            @SerializedName("receiver_name")
            public String receiverName;
            @SerializedName("receiver_phone")
            public String receiverPhone;
            /**
             * voiceMemo and memo are separate keys, so either can be null while the other is set.
             */
            @SerializedName("voice_memo")
            public String voiceMemo;
            @SerializedName("memo")
            public String memo;
            @SerializedName("cargo_img_one")
            public String cargoImgOne;
            /**
             * devidable is read under exactly this key and kept as text, so any flag check is a
             * string comparison.
             */
            @SerializedName("devidable")
            public String devidable;
        }
    }
}
