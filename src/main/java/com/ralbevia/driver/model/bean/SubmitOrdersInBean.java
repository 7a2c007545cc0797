/*
 * Request body for submitting several orders at once. The points cost, shipping address and token
 * are sent once at the top level.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitOrdersInBean {

    @SerializedName("integralCost")
    public int integralCost;
    @SerializedName("shipAddressId")
    public int shipAddressId;
    @SerializedName("token")
    public String token;

    @SerializedName("orders")
    public List<OrdersEntity> orders;

    /**
     * One entry per order, each with its own memo, invoice choice and order number.
     */
    public static class OrdersEntity {
        @SerializedName("customerMemo")
        public String customerMemo;
        @SerializedName("invoiceHeader")
        public String invoiceHeader;
        @SerializedName("isNeedInvoice")
        public String isNeedInvoice;
        @SerializedName("orderNum")
        public String orderNum;
    }
}
