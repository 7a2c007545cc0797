/*
 * Holds the parsed paged order list: the envelope wraps a ResultEntity with the overall total and
 * one RowsEntity per order. Each row carries order and payment state codes as strings, money as
 * doubles, its ShopEntity and a list of OrderItemsEntity lines. Missing keys leave primitives at 0
 * and objects or lists at null, so every nested level needs a null check before use.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListOutBean {

    /**
     * success : true
     * error_code : 0
     * message : 操作成功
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
         * total : 17
         */

        @SerializedName("total")
        public int total;
        @SerializedName("rows")
        public List<RowsEntity> rows;

        public static class RowsEntity {
            /**
             * orderNum : 10359069060165350638
             * orderState : 201
             * payState : 101
             * free : 177.0
             * shipMoney : 37.2
             * amount : 885.2
             * total : 1062.2
             * freeInfo : 4S店
             * invoiceHeader :
             * isExchange : 0
             * isNeedInvoice : 0
             * integralMoney : 0
             * createTime : 2016-01-20 18:32:20
             * receiveTime :
             * orderId : 1
             * integralcost : 0
             * takeaway : 款到发货(1-2天)
             */

            @SerializedName("orderNum")
            public String orderNum;
            /**
             * State codes stay strings such as "201", so compare them with equals rather than
             * numerically.
             */
            @SerializedName("orderState")
            public String orderState;
            @SerializedName("payState")
            public String payState;
            @SerializedName("free")
            public double free;
            @SerializedName("shipMoney")
            public double shipMoney;
            /**
             * A double such as 885.2 can carry binary rounding error; round before showing or
             * comparing money.
             */
            @SerializedName("amount")
            public double amount;
            @SerializedName("total")
            public double total;
            @SerializedName("freeInfo")
            public String freeInfo;
            @SerializedName("invoiceHeader")
            public String invoiceHeader;
            /**
             * Flag values arrive as strings such as "0", not booleans.
             */
            @SerializedName("isExchange")
            public String isExchange;
            @SerializedName("isNeedInvoice")
            public String isNeedInvoice;
            @SerializedName("integralMoney")
            public double integralMoney;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("receiveTime")
            public String receiveTime;
            @SerializedName("orderId")
            public int orderId;
            /**
             * Gson matches keys case-sensitively, so only the all-lowercase "integralcost" fills
             * this field.
             */
            @SerializedName("integralcost")
            public int integralcost;
            @SerializedName("takeaway")
            public String takeaway;
            /**
             * Not present in the sample row, so it is null unless the server sends it.
             */
            @SerializedName("shop")
            public ShopEntity shop;
            /**
             * Null if absent; iterate only after checking.
             */
            @SerializedName("orderItems")
            public List<OrderItemsEntity> orderItems;

            public static class ShopEntity {
                /**
                 * shopId : 1
                 */

                @SerializedName("shopId")
                public int shopId;
                @SerializedName("phoneNum")
                public String phoneNum;
                @SerializedName("shopName")
                public String shopName;
            }

            /**
             * One product line of an order; its price, quantity, discount, shipping and total are
             * separate from the row-level sums.
             */
            public static class OrderItemsEntity {
                /**
                 * productId : 10
                 * title : 华为Mate 220115
                 * name : 华为Mate 220115
                 * goodsId : 1
                 * price : 885.0
                 * num : 1
                 * total : 1062.2
                 * free : 177.0
                 * amount : 885.0
                 * freeInfo :
                 * shipMoney : 37.2
                 * exchangeState :
                 */

                @SerializedName("productId")
                public int productId;
                /**
                 * Not in the sample line; null unless sent.
                 */
                @SerializedName("thumb")
                public String thumb;
                @SerializedName("title")
                public String title;
                @SerializedName("name")
                public String name;
                @SerializedName("goodsId")
                public int goodsId;
                @SerializedName("price")
                public double price;
                @SerializedName("num")
                public int num;
                @SerializedName("total")
                public double total;
                @SerializedName("free")
                public double free;
                @SerializedName("amount")
                public double amount;
                @SerializedName("freeInfo")
                public String freeInfo;
                @SerializedName("shipMoney")
                public double shipMoney;
                /**
                 * Empty in the sample and kept as a string, so both an empty string and a missing
                 * key (null) have to be handled.
                 */
                @SerializedName("exchangeState")
                public String exchangeState;
            }
        }
    }
}
