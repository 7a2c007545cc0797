/*
 * Gson-mapped reply for one order. result is a single ResultEntity holding ids, address parts,
 * orderState and payState, amounts, times as text, invoice and shipping details, a nested shop and
 * a list of goods lines. Every field is a public value with no logic, so Gson fills whichever keys
 * the reply contains. Absent objects and strings stay null, and absent numbers become 0 or 0.0.
 * Two Java field names differ from their JSON keys, so the same data has different names in the
 * JSON and in this class.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailOutBean {

    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    /**
     * A single object, unlike the array result of CountOutBean, so a reply carrying a list of
     * orders does not fit this class.
     */
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {
        /**
         * orderId : 1
         * orderNum : 130427174906
         * cityId : 1
         * provinceId : 2
         * regionId : 3
         * street : 北京市东城区
         * zipCode : 2134555
         * receiver : XXX
         * orderState : 2
         * payState : 1
         * total : 1000.00
         * amount : 1290.00
         * shipMoney : 10.00
         * free : 10.00
         * createTime : 2014-11-18 23:11:18
         * takeaway : 1
         * customerMemo : 测试数据
         * isNeedInvoice : 是否需要开发票
         * invoiceHeader : 发票抬头
         * isExchange : 0
         * exIntegralMoney : 100.00
         */
        @SerializedName("orderId")
        public int orderId;
        @SerializedName("orderNum")
        public String orderNum;
        /**
         * fullAddress, telPhone and phoneNum are mapped but absent from the sample above, so they
         * are null whenever the reply leaves them out.
         */
        @SerializedName("fullAddress")
        public String fullAddress;
        @SerializedName("cityId")
        public String cityId;
        @SerializedName("provinceId")
        public String provinceId;
        @SerializedName("regionId")
        public String regionId;
        @SerializedName("street")
        public String street;
        @SerializedName("zipCode")
        public String zipCode;
        @SerializedName("receiver")
        public String receiver;
        @SerializedName("telPhone")
        public String telPhone;
        @SerializedName("phoneNum")
        public String phoneNum;
        /**
         * orderState and payState are Strings, so a state such as 2 must be compared as "2", not
         * as a number.
         */
        @SerializedName("orderState")
        public String orderState;
        @SerializedName("payState")
        public String payState;
        @SerializedName("total")
        public double total;
        @SerializedName("amount")
        public double amount;
        @SerializedName("shipMoney")
        public double shipMoney;
        @SerializedName("free")
        public double free;
        /**
         * createTime and the pay, send and receive times are kept as plain strings; no date
         * parsing happens in this class.
         */
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("takeaway")
        public String takeaway;
        @SerializedName("customerMemo")
        public String customerMemo;
        /**
         * payMoney, integralMoney and integralCost are not in the sample. integralCost is an int,
         * so a missing key reads as 0, the same as a zero value.
         */
        @SerializedName("payMoney")
        public double payMoney;
        @SerializedName("integralMoney")
        public double integralMoney;
        @SerializedName("integralCost")
        public int integralCost;
        /**
         * The JSON key is items while the field is orderItems. Renaming the field keeps parsing
         * intact, but changing the annotation changes which key is read.
         */
        @SerializedName("items")
        public List<OrderItemsEntity> orderItems;
        @SerializedName("payTime")
        public String payTime;
        @SerializedName("sendTime")
        public String sendTime;
        @SerializedName("receiveTime")
        public String receiveTime;
        @SerializedName("shop")
        public ShopEntity shop;
        @SerializedName("isNeedInvoice")
        public String isNeedInvoice;
        @SerializedName("invoiceHeader")
        public String invoiceHeader;
        @SerializedName("shipName")
        public String shipName;
        @SerializedName("shipNum")
        public String shipNum;
        /**
         * A String, like isNeedInvoice, so the sample's 0 arrives as text and must be compared as
         * "0".
         */
        @SerializedName("isExchange")
        public String isExchange;
        @SerializedName("freeInfo")
        public String freeInfo;
        @SerializedName("exIntegralMoney")
        public double exIntegralMoney;

        public static class OrderItemsEntity {
            /**
             * name : 测试商品
             * num : 1
             * goodsSpec : 规格
             * price : 1000.00
             * thumb : /public/data/attachs/1/40/7e/1/1480391539.jpg
             * total : 1290.00
             * freeShip : 包邮
             * orderId : 1
             * exchangeState : 0
             * goodsId : 1
             * productId : 1
             * title : iphone6s
             * shipMoney : 10.00
             * amount : 1290.00
             * free : 10.00
             * freeInfo : 这是一个测试优惠
             */
            @SerializedName("name")
            public String name;
            @SerializedName("num")
            public int num;
            /**
             * Reads the goodsSpec key into a String. A spec sent as a nested JSON object instead
             * of a string does not parse into this field.
             */
            @SerializedName("goodsSpec")
            public String goodsSpecsJson;
            @SerializedName("price")
            public double price;
            @SerializedName("thumb")
            public String thumb;
            @SerializedName("total")
            public double total;
            @SerializedName("freeShip")
            public String freeShip;
            /**
             * Items carry their own int orderId, goodsId and productId, each 0 when the key is
             * missing.
             */
            @SerializedName("orderId")
            public int orderId;
            @SerializedName("exchangeState")
            public String exchangeState;
            @SerializedName("goodsId")
            public int goodsId;
            @SerializedName("productId")
            public int productId;
            @SerializedName("title")
            public String title;
            @SerializedName("shipMoney")
            public double shipMoney;
            @SerializedName("amount")
            public double amount;
            @SerializedName("free")
            public double free;
            @SerializedName("freeInfo")
            public String freeInfo;
            @SerializedName("exIntegralMoney")
            public double exIntegralMoney;
        }

        /**
         * Same three keys as CountOutBean.ShopEntity, but a separate nested class, so neither can
         * be assigned to the other.
         */
        public static class ShopEntity {
            /**
             * shopId : 1
             */
            @SerializedName("shopId")
            public int shopId;
            @SerializedName("shopName")
            public String shopName;
            @SerializedName("phoneNum")
            public String phoneNum;
        }
    }
}
