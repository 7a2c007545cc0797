/*
 * Response model for one exchange record: the success, message and error_code wrapper around a
 * result holding description, order item, state, ids, approval fields, and refund and shipping
 * details.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetExchangeOutBean {

    /**
     * result : {"exchangeDesc":"","orderItem":{"goodsId":"","orderId":""},"state":"","exchangeId":"","approvalResult":"","cause":"","type":""}
     * success : true
     * message : 成功获取换货详情
     * error_code :
     */

    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;

    /**
     * The key exchangeDesc lands in a field named description, so a search for the key finds only
     * the annotation.
     */
    public static class ResultEntity {
        /**
         * exchangeDesc :
         * orderItem : {"goodsId":"","orderId":""}
         * state :
         * exchangeId :
         * approvalResult :
         * cause :
         * type :
         */

        @SerializedName("exchangeDesc")
        public String description;
        @SerializedName("orderItem")
        public OrderItemEntity orderItem;
        @SerializedName("state")
        public String state;
        @SerializedName("exchangeId")
        public int exchangeId;
        @SerializedName("approvalResult")
        public String approvalResult;
        @SerializedName("cause")
        public String cause;
        @SerializedName("type")
        public String type;

        /**
         * refundMoney, refundIntegral, shipName, shipNum and sendTime are absent from the sample
         * reply; when missing they stay 0 or null.
         */
        @SerializedName("refundMoney")
        public double refundMoney;
        @SerializedName("refundIntegral")
        public int refundIntegral;
        @SerializedName("shipName")
        public String shipName;
        @SerializedName("shipNum")
        public String shipNum;
        @SerializedName("sendTime")
        public String sendTime;

        /**
         * A class of its own, separate from GetExchangeInBean.OrderItemEntity despite the same two
         * int fields, so values move between them field by field.
         */
        public static class OrderItemEntity {
            /**
             * goodsId :
             * orderId :
             */
            @SerializedName("goodsId")
            public int goodsId;
            @SerializedName("orderId")
            public int orderId;
        }
    }
}
