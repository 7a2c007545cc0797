/*
 * Request filing an exchange for one order line. It carries a type code, a cause and description,
 * refund money and points, the order item, and the token.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ExchangeSubmitInBean {

    /**
     * orderItem : {"orderId":"string","goodsId":"string"}
     * type : 0
     * cause : string
     * refundMoney : 0
     * refundIntegral : 0
     * exchangeDesc : string
     * token : string
     */

    @SerializedName("orderItem")
    public OrderItemEntity orderItem;
    @SerializedName("type")
    public int type;
    @SerializedName("cause")
    public String cause;
    @SerializedName("refundMoney")
    public double refundMoney;
    @SerializedName("refundIntegral")
    public int refundIntegral;
    /**
     * The Java field is named description, but Gson reads and writes it under the key
     * exchangeDesc.
     */
    @SerializedName("exchangeDesc")
    public String description;
    @SerializedName("token")
    public String token;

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
