/*
 * Holds the parsed cargo list: the envelope wraps a ResultEntity with a total and one ListEntity
 * per cargo. Every cargo value, including amounts, counts and coded types, is kept as the raw JSON
 * string. Callers therefore parse numbers themselves and compare codes as text. Coded values come
 * with a display name from the server, such as goods_type "12" with goods_type_name.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCargoListOutBean {

    /**
     * success : true
     * error_code : 0
     * message : returned successfully
     * result : {"total":"1","list":[{"cargo_id":"aedb8af4d4704115a4c7d75141164f0c","publish_scale":"5","status":"我的货单状态(10预约、15接单、20执行中、30配送中、35已完成、监管状态、40逾期)","start_area":"2","start_address":"深圳市南山区粤海街道","deliver_name":"发货人姓名","deliver_phone":"发货人电话","end_area":"3","end_address":"东莞市粤海街道","receiver_name":"收货人姓名","receiver_phone":"收货人电话","goods_type":"12","goods_type_name":"重货","goods_unit":"吨","goods_unit_name":"吨","goods_num":"100.00","goods_remain":"剩余数量","vehicle_type":"0","vehicle_type_name":"平板","reference_freight":"100000.00","margin":"发车保金","consignor_bond":"库管保金","settlement_method":"9","memo":"备注","voice_memo":"语音备注","vehicle_length":"2","vehicle_length_name":"6.8米","grab_num":"10","devidable":"1","cargo_img_one":"一联单图片地址","delivery_date":"最晚发车时间","issue_time":"2011发布时间","time_to_expire":"剩余有效时间"}]}
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    /**
     * Null when the key is missing; check success and this before reading the list.
     */
    @SerializedName("result")
    public ResultEntity result;

    /**
     * total is an int while the sample sends "1" in quotes; Gson still reads it as 1, but a
     * non-numeric string fails the parse.
     */
    public static class ResultEntity {
        /**
         * total : 1
         * list : [{"cargo_id":"aedb8af4d4704115a4c7d75141164f0c","publish_scale":"5","status":"我的货单状态(10预约、15接单、20执行中、30配送中、35已完成、监管状态、40逾期)","start_area":"2","start_address":"深圳市南山区粤海街道","deliver_name":"发货人姓名","deliver_phone":"发货人电话","end_area":"3","end_address":"东莞市粤海街道","receiver_name":"收货人姓名","receiver_phone":"收货人电话","goods_type":"12","goods_type_name":"重货","goods_unit":"吨","goods_unit_name":"吨","goods_num":"100.00","goods_remain":"剩余数量","vehicle_type":"0","vehicle_type_name":"平板","reference_freight":"100000.00","margin":"发车保金","consignor_bond":"库管保金","settlement_method":"9","memo":"备注","voice_memo":"语音备注","vehicle_length":"2","vehicle_length_name":"6.8米","grab_num":"10","devidable":"1","cargo_img_one":"一联单图片地址","delivery_date":"最晚发车时间","issue_time":"2011发布时间","time_to_expire":"剩余有效时间"}]
         */

        @SerializedName("total")
        public int total;
        /**
         * Null when the key is absent, empty for an empty array.
         */
        @SerializedName("list")
        public List<ListEntity> list;

        /**
         * One cargo entry; its cargoId uses the same cargo_id key that the grab request beans
         * send.
         */
        public static class ListEntity {
            /**
             * cargo_id : aedb8af4d4704115a4c7d75141164f0c
             * publish_scale : 5
             * status : 我的货单状态(10预约、15接单、20执行中、30配送中、35已完成、监管状态、40逾期)
             * start_area : 2
             * start_address : 深圳市南山区粤海街道
             * deliver_name : 发货人姓名
             * deliver_phone : 发货人电话
             * end_area : 3
             * end_address : 东莞市粤海街道
             * receiver_name : 收货人姓名
             * receiver_phone : 收货人电话
             * goods_type : 12
             * goods_type_name : 重货
             * goods_unit : 吨
             * goods_unit_name : 吨
             * goods_num : 100.00
             * goods_remain : 剩余数量
             * vehicle_type : 0
             * vehicle_type_name : 平板
             * reference_freight : 100000.00
             * margin : 发车保金
             * consignor_bond : 库管保金
             * settlement_method : 9
             * memo : 备注
             * voice_memo : 语音备注
             * vehicle_length : 2
             * vehicle_length_name : 6.8米
             * grab_num : 10
             * devidable : 1
             * cargo_img_one : 一联单图片地址
             * delivery_date : 最晚发车时间
             * issue_time : 2011发布时间
             * time_to_expire : 剩余有效时间
             */

            @SerializedName("cargo_id")
            public String cargoId;
            @SerializedName("publish_scale")
            public String publishScale;
            /**
             * Status codes arrive as strings such as "10" or "35", so compare them with equals,
             * not numerically.
             */
            @SerializedName("status")
            public String status;
            /**
             * Start and end areas are short coded strings such as "2", separate from the address
             * text.
             */
            @SerializedName("start_area")
            public String startArea;
            @SerializedName("start_address")
            public String startAddress;
            @SerializedName("deliver_name")
            public String deliverName;
            @SerializedName("deliver_phone")
            public String deliverPhone;
            @SerializedName("end_area")
            public String endArea;
            @SerializedName("end_address")
            public String endAddress;
            @SerializedName("receiver_name")
            public String receiverName;
            @SerializedName("receiver_phone")
            public String receiverPhone;
            @SerializedName("goods_type")
            public String goodsType;
            @SerializedName("goods_type_name")
            public String goodsTypeName;
            @SerializedName("goods_unit")
            public String goodsUnit;
            @SerializedName("goods_unit_name")
            public String goodsUnitName;
            /**
             * Quantities like "100.00" stay text; parse them before arithmetic, and a non-numeric
             * value will fail that parse.
             */
            @SerializedName("goods_num")
            public String goodsNum;
            @SerializedName("goods_remain")
            public String goodsRemain;
            /**
             * Vehicle type and length also come as a code plus a display name, e.g. vehicle_length
             * "2" with vehicle_length_name.
             */
            @SerializedName("vehicle_type")
            public String vehicleType;
            @SerializedName("vehicle_type_name")
            public String vehicleTypeName;
            /**
             * Money is text too, so "100000.00" keeps its exact decimals until the caller parses
             * it.
             */
            @SerializedName("reference_freight")
            public String referenceFreight;
            @SerializedName("margin")
            public String margin;
            @SerializedName("consignor_bond")
            public String consignorBond;
            /**
             * A coded string such as "9"; its meaning is not resolved here.
             */
            @SerializedName("settlement_method")
            public String settlementMethod;
            @SerializedName("memo")
            public String memo;
            @SerializedName("voice_memo")
            public String voiceMemo;
            @SerializedName("vehicle_length")
            public String vehicleLength;
            @SerializedName("vehicle_length_name")
            public String vehicleLengthName;
            @SerializedName("grab_num")
            public String grabNum;
            /**
             * Holds "1" in the sample; it is a string flag, not a boolean, so test it with equals.
             */
            @SerializedName("devidable")
            public String devidable;
            @SerializedName("cargo_img_one")
            public String cargoImgOne;
            /**
             * Dates and times arrive as plain strings and are not parsed here.
             */
            @SerializedName("delivery_date")
            public String deliveryDate;
            @SerializedName("issue_time")
            public String issueTime;
            /**
             * Remaining validity also arrives as unparsed text.
             */
            @SerializedName("time_to_expire")
            public String timeToExpire;
        }
    }
}
