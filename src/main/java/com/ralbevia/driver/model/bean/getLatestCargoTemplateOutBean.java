/*
 * Response holding a cargo template. Besides success, error code and message, the result holds
 * route, goods, receiver, vehicle and freight fields, all strings with snake_case keys. Values
 * that look numeric, such as goods_num or margin, stay text, so callers must parse them.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class getLatestCargoTemplateOutBean {

    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;

    /**
     * Null when the response has no result key.
     */
    public static class ResultEntity {

        /**
         * The money-like fields here, such as consignor_bond, margin and reference_freight, are
         * strings. A JSON number still reads, because Gson's string adapter takes numbers as text,
         * so 120.5 arrives as "120.5".
         */
        @SerializedName("consignor_bond")
        public String consignorBond;
        @SerializedName("devidable")
        public String devidable;
        @SerializedName("end_address")
        public String endAddress;
        @SerializedName("end_area")
        public String endArea;
        @SerializedName("goods_num")
        public String goodsNum;
        @SerializedName("goods_type")
        public String goodsType;
        @SerializedName("goods_unit")
        public String goodsUnit;
        @SerializedName("margin")
        public String margin;
        @SerializedName("publish_scale")
        public String publishScale;
        @SerializedName("receiver_name")
        public String receiverName;
        @SerializedName("receiver_phone")
        public String receiverPhone;
        @SerializedName("reference_freight")
        public String referenceFreight;
        @SerializedName("start_address")
        public String startAddress;
        @SerializedName("start_area")
        public String startArea;
        @SerializedName("vehicle_length")
        public String vehicleLength;
        @SerializedName("vehicle_type")
        public String vehicleType;
        // Bound to the settlement_method key
        @SerializedName("settlement_method")
        public String voiceMemo;
    }
}
