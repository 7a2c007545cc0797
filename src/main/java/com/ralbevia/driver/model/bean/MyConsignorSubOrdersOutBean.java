/*
 * Holds the parsed sub-order list: the envelope wraps a ResultEntity with a string total and one
 * ListEntity per waybill. Gson binds each field only to the exact key in its annotation, spaces
 * included, and leaves the field null when no key in the reply matches. All values, money and
 * quantities too, stay strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyConsignorSubOrdersOutBean {

    /**
     * success : true
     * error_code : 0
     * message : returned successfully
     * result : {"total":"1","list":[{"waybill_id":"25516738a22b47d29b4800631b13c49a","achieve_time":"2061到达时间","carrier_name":"车主姓名","carrier_phone":"车主联系电话","status":"运单状态(10预约接单、15接单、20执行中、30配送中、35已完成、监管状态、45运单关闭)","freight_total ":"运费合计","freight_break ":"扣除运费","memo ":"备注","pay_type ":"付款方式","pay_time":"付款时间","order_time":"接单时间","confirm_time":"确认时间","carrier_id":"车主id","goods_num":"装货量","goods_num_receive":"货主确认数量"}]}
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;

    /**
     * total is a string here, e.g. "1", so parse it before using it as a count.
     */
    public static class ResultEntity {
        /**
         * total : 1
         * list : [{"waybill_id":"25516738a22b47d29b4800631b13c49a","achieve_time":"2061到达时间","carrier_name":"车主姓名","carrier_phone":"车主联系电话","status":"运单状态(10预约接单、15接单、20执行中、30配送中、35已完成、监管状态、45运单关闭)","freight_total ":"运费合计","freight_break ":"扣除运费","memo ":"备注","pay_type ":"付款方式","pay_time":"付款时间","order_time":"接单时间","confirm_time":"确认时间","carrier_id":"车主id","goods_num":"装货量","goods_num_receive":"货主确认数量"}]
         */

        @SerializedName("total")
        public String total;
        /**
         * Null if absent, empty for an empty array.
         */
        @SerializedName("list")
        public List<ListEntity> list;

        /**
         * One waybill with its carrier, status, freight, payment and timing details.
         */
        public static class ListEntity {
            /**
             * waybill_id : 25516738a22b47d29b4800631b13c49a
             * achieve_time : 2061到达时间
             * carrier_name : 车主姓名
             * carrier_phone : 车主联系电话
             * status : 运单状态(10预约接单、15接单、20执行中、30配送中、35已完成、监管状态、45运单关闭)
             * freight_total  : 运费合计
             * freight_break  : 扣除运费
             * memo  : 备注
             * pay_type  : 付款方式
             * pay_time : 付款时间
             * order_time : 接单时间
             * confirm_time : 确认时间
             * carrier_id : 车主id
             * goods_num : 装货量
             * goods_num_receive : 货主确认数量
             */

            @SerializedName("waybill_id")
            public String waybillId;
            @SerializedName("achieve_time")
            public String achieveTime;
            @SerializedName("carrier_name")
            public String carrierName;
            @SerializedName("carrier_phone")
            public String carrierPhone;
            /**
             * Status arrives as a string code; compare it with equals.
             */
            @SerializedName(" status ")
            public String status;
            /**
             * Freight figures stay text, so parse them before arithmetic.
             */
            @SerializedName(" freight_total ")
            public String freightTotal;
            @SerializedName(" freight_break ")
            public String freightBreak;
            @SerializedName(" memo ")
            public String memo;
            @SerializedName(" pay_type ")
            public String payType;
            /**
             * Pay, order and confirm times arrive as unparsed strings.
             */
            @SerializedName(" pay_time")
            public String payTime;
            @SerializedName("order_time")
            public String orderTime;
            @SerializedName("confirm_time")
            public String confirmTime;
            @SerializedName("carrier_id")
            public String carrierId;
            /**
             * goods_num and goods_num_receive are both text; parse both before comparing the two
             * amounts.
             */
            @SerializedName("goods_num")
            public String goodsNum;
            @SerializedName(" goods_num_receive")
            public String goodsNumReceive;
        }
    }
}
