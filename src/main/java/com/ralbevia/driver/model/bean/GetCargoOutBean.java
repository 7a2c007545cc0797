/*
 * Reply carrying one cargo listing in full, where result is a ResultEntity that Gson fills by
 * mapping snake_case keys onto camelCase fields. The entity gathers the route, goods, vehicle
 * needs, freight and settlement terms, and contacts for deliverer, receiver and consignor. It also
 * holds the consignor's ratings and authentication states. Every field is a String except
 * isFavorite, so counts, rates and dates must be parsed before use.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetCargoOutBean {
    /**
     * success : true
     * error_code : error_code
     * message : message
     * result : result
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;

    public static class ResultEntity {
        @SerializedName("cargo_img_one")
        public String cargoImgOne;
        @SerializedName("status")
        public String status;
        @SerializedName("consignor_id")
        public String consignorId;
        @SerializedName("consignor_type")
        public String consignorType;
        @SerializedName("delivery_num")
        public String deliveryNum;
        @SerializedName("consignor_name")
        public String consignorName;
        /**
         * goodsRemain comes straight from the goods_remain key, and nothing here derives it from
         * goodsNum or deliveryNum.
         */
        @SerializedName("goods_remain")
        public String goodsRemain;
        @SerializedName("voice_memo")
        public String voiceMemo;
        @SerializedName("delivery_date")
        public String deliveryDate;
        @SerializedName("consignor_phone")
        public String consignorPhone;
        @SerializedName("margin")
        public String margin;
        @SerializedName("end_address")
        public String endAddress;
        @SerializedName("end_area")
        public String endArea;
        @SerializedName("publish_scale")
        public String publishScale;
        @SerializedName("good_comment_rate")
        public String goodCommentRate;
        @SerializedName("vehicle_length")
        public String vehicleLength;
        @SerializedName("vehicle_length_name")
        public String vehicleLengthName;
        @SerializedName("receiver_phone")
        public String receiverPhone;
        @SerializedName("waybill_memo")
        public String waybillMemo;
        @SerializedName("grab_status")
        public String grabStatus;
        /**
         * timeFromPublish arrives already computed from the time_from_publish key instead of being
         * calculated on the client from a publish timestamp.
         */
        @SerializedName("time_from_publish")
        public String timeFromPublish;
        @SerializedName("reference_freight")
        public String referenceFreight;
        @SerializedName("receiver_name")
        public String receiverName;
        @SerializedName("goods_type")
        public String goodsType;
        @SerializedName("deliver_name")
        public String deliverName;
        @SerializedName("enterprise_auth_status")
        public String enterpriseAuthStatus;
        @SerializedName("settlement_method")
        public String settlementMethod;
        @SerializedName("deliver_phone")
        public String deliverPhone;
        @SerializedName("goods_num")
        public String goodsNum;
        @SerializedName("personal_auth_status")
        public String personalAuthStatus;
        @SerializedName("cargo_id")
        public String cargoId;
        /**
         * isFavorite is a boxed Boolean, so it is null, not false, when the key is missing or
         * null. Unboxing it directly in that case throws a NullPointerException.
         */
        @SerializedName("is_favorite")
        public Boolean isFavorite;
        @SerializedName("memo")
        public String memo;
        @SerializedName("vehicle_type")
        public String vehicleType;
        @SerializedName("goods_unit")
        public String goodsUnit;
        @SerializedName("start_area")
        public String startArea;
        @SerializedName("total_waybill")
        public String totalWaybill;
        @SerializedName("goods_type_name")
        public String goodsTypeName;
        @SerializedName("vehicle_type_name")
        public String vehicleTypeName;
        @SerializedName("devidable")
        public String devidable;
        @SerializedName("consignor_bond")
        public String consignorBond;
        /**
         * authStatus sits beside enterpriseAuthStatus and personalAuthStatus as a third status
         * with its own key, and this class does not reconcile the three.
         */
        @SerializedName("auth_status")
        public String authStatus;
        @SerializedName("goods_unit_name")
        public String goodsUnitName;
        /**
         * settlement_method and settlement_method_name arrive as a pair, like the vehicle type,
         * vehicle length, goods type and goods unit pairs. The entity stores both forms the server
         * sends.
         */
        @SerializedName("settlement_method_name")
        public String settlementMethodName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("start_address")
        public String startAddress;
    }
}
