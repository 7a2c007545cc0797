/*
 * Request that opens an exchange for one order line. It sends the token plus an OrderItemEntity
 * that names the order and goods by int id, each under its @SerializedName key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ExchangeApplyInBean {

    /**
     * orderItem : {"orderId":"string","goodsId":"string"}
     * token : string
     */

    @SerializedName("orderItem")
    public OrderItemEntity orderItem;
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
