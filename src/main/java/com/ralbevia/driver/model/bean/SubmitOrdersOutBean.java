/*
 * Response to a batch order submission. It matches SubmitOrderOutBean, except that result wraps a
 * list of order entries rather than a single order.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitOrdersOutBean {

    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;


    public static class ResultEntity {

        /**
         * Null when the key is absent, so check it before iterating.
         */
        @SerializedName("orders")
        public List<OrdersEntity> orders;

        public static class OrdersEntity {
            @SerializedName("integralCost")
            public int integralCost;
            @SerializedName("orderDes")
            public String orderDes;
            @SerializedName("orderId")
            public int orderId;
            @SerializedName("orderNum")
            public String orderNum;
            @SerializedName("payMoney")
            public double payMoney;
        }
    }

}
