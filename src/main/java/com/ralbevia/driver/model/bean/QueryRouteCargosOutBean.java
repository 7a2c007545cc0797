/*
 * Holds the parsed reply listing cargo along a route. It gives an int total and, for each entry,
 * the full cargo record: consignor identity and ratings, vehicle and goods requirements as codes
 * with labels, quantities and remaining goods, freight and margin, dates, addresses, contacts,
 * memos, auth statuses and a grab status. The whole path runs from ResultEntity to List to
 * ListEntity, and every entry value is a String. A key absent from the reply leaves its field
 * null, so callers must check before parsing or displaying.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryRouteCargosOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;


    public static class ResultEntity {

        /**
         * total is an int, so a missing key reads as 0.
         */
        @SerializedName("total")
        public int total;
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {

            @SerializedName("cargo_id")
            public String cargoId;
            @SerializedName("consignor_id")
            public String consignorId;
            @SerializedName("consignor_name")
            public String consignorName;
            @SerializedName("consignor_type")
            public String consignorType;
            /**
             * deliveryDate, issueTime and timeFromPublish are three independent text values.
             * Nothing here derives one from another.
             */
            @SerializedName("delivery_date")
            public String deliveryDate;
            @SerializedName("vehicle_type")
            public String vehicleType;
            @SerializedName("vehicle_length")
            public String vehicleLength;
            @SerializedName("goods_type")
            public String goodsType;
            /**
             * goodsNum and goodsRemain (below) are both strings, so working out the taken
             * quantity, e.g. 30 minus 12 is 18, needs parsing both first.
             */
            @SerializedName("goods_num")
            public String goodsNum;
            @SerializedName("goods_unit")
            public String goodsUnit;
            @SerializedName("publish_scale")
            public String publishScale;
            @SerializedName("margin")
            public String margin;
            @SerializedName("consignor_bond")
            public String consignorBond;
            @SerializedName("start_area")
            public String startArea;
            @SerializedName("end_area")
            public String endArea;
            @SerializedName("issue_time")
            public String issueTime;
            @SerializedName("reference_freight")
            public String referenceFreight;
            /**
             * status, auth_status, the enterprise and personal auth statuses and grab_status are
             * all separate text keys. Each must be read on its own, because none is derived from
             * the others.
             */
            @SerializedName("status")
            public String status;
            @SerializedName("auth_status")
            public String authStatus;
            @SerializedName("time_from_publish")
            public String timeFromPublish;
            @SerializedName("settlement_method")
            public String settlementMethod;
            @SerializedName("voice_memo")
            public String voiceMemo;
            @SerializedName("memo")
            public String memo;
            /**
             * The *_name fields carry labels for the matching code fields above, such as
             * vehicleType. They are parsed separately, so a label can be null while its code is
             * set.
             */
            @SerializedName("vehicle_type_name")
            public String vehicleTypeName;
            @SerializedName("vehicle_length_name")
            public String vehicleLengthName;
            @SerializedName("goods_type_name")
            public String goodsTypeName;
            @SerializedName("goods_unit_name")
            public String goodsUnitName;
            @SerializedName("start_address")
            public String startAddress;
            @SerializedName("end_address")
            public String endAddress;
            @SerializedName("receiver_name")
            public String receiverName;
            @SerializedName("receiver_phone")
            public String receiverPhone;
            /**
             * cargoImgOne holds a single image reference, and no further image keys are read.
             */
            @SerializedName("cargo_img_one")
            public String cargoImgOne;
            @SerializedName("goods_remain")
            public String goodsRemain;
            @SerializedName("devidable")
            public String devidable;
            @SerializedName("enterprise_auth_status")
            public String enterpriseAuthStatus;
            @SerializedName("personal_auth_status")
            public String personalAuthStatus;
            /**
             * goodCommentRate is text, so sorting by rating needs parsing and a null check.
             */
            @SerializedName("good_comment_rate")
            public String goodCommentRate;
            @SerializedName("head_img")
            public String headImg;
            @SerializedName("grab_status")
            public String grabStatus;
        }
    }
}
