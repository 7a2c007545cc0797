/*
 * Request body with a token string and a nested orderItem whose goodsId and orderId are ints, so
 * Gson writes them as JSON numbers and sends 0 for any left unset.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetExchangeInBean {

    /**
     * token : 1
     * orderItem : {"goodsId":"","orderId":""}
     */
    @SerializedName("token")
    public String token;
    @SerializedName("orderItem")
    public OrderItemEntity orderItem;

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
