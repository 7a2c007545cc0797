/*
 * Reply to an exchange application. Gson reads it into an envelope whose ResultEntity holds the
 * exchange id, the refund amounts and the order line concerned. OrderItemEntity is declared again
 * here, nested in ResultEntity, so it is a distinct type from the request bean's class even though
 * the fields match.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ExchangeApplyOutBean {

    /**
     * success : true
     * error_code : string
     * message : string
     * result : {"exchangeId":0,"refundMoney":0,"refundIntegral":0,"orderItem":{"orderId":"string","goodsId":"string"}}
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
        /**
         * exchangeId : 0
         * refundMoney : 0
         * refundIntegral : 0
         * orderItem : {"orderId":"string","goodsId":"string"}
         */

        @SerializedName("exchangeId")
        public int exchangeId;
        /**
         * refundMoney is a double while refundIntegral is an int, so only the money amount can
         * carry a fraction.
         */
        @SerializedName("refundMoney")
        public double refundMoney;
        @SerializedName("refundIntegral")
        public int refundIntegral;
        @SerializedName("orderItem")
        public OrderItemEntity orderItem;

        public static class OrderItemEntity {
            /**
             * orderId : string
             * goodsId : string
             */

            @SerializedName("orderId")
            public int orderId;
            @SerializedName("goodsId")
            public int goodsId;
        }
    }
}
