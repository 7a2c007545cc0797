/*
 * Request sending shipping details for an exchange. It carries the int exchange id, the shipment
 * number and name, a type code, the order line and the token, each under its camelCase key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ExchangeMailSubmitInBean {

    /**
     * type : 0
     * shipNum : string
     * shipName : string
     * orderItem : {"orderId":"string","goodsId":"string"}
     * exchangeId : 0
     * token : string
     */

    @SerializedName("type")
    public int type;
    @SerializedName("shipNum")
    public String shipNum;
    @SerializedName("shipName")
    public String shipName;
    @SerializedName("orderItem")
    public OrderItemEntity orderItem;
    /**
     * exchangeId and type are primitive ints, so Gson writes 0 for either one when it is never
     * set.
     */
    @SerializedName("exchangeId")
    public int exchangeId;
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
