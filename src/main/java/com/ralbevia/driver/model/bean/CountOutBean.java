/*
 * Gson-mapped reply whose result is a JSON array, one ResultEntity per entry. Each entry holds an
 * order's number, address fields, amount fields, a nested shop and a list of goods items. Amounts
 * are doubles and default to 0.0 when absent; object and list fields default to null. Keys in the
 * reply with no matching field are ignored. There is no logic here, so any consistency between
 * order-level and item-level amounts comes only from the data received.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountOutBean {

    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    /**
     * A List, unlike the single-object result in DetailOutBean. A reply whose result is an object
     * rather than an array cannot be parsed into this class.
     */
    @SerializedName("result")
    public List<ResultEntity> result;
    @SerializedName("success")
    public boolean success;


    public static class ResultEntity {
        /**
         * cityId : 111
         * orderNum : 130427174906
         * shipAddressId : 1
         * total : 100.00
         * shipMoney : 0.00
         * amount : 100.00
         * free : 10.00
         * provinceId : 111
         * regionId : 111
         * street : 北京市东城区
         * receiver : XXX
         * freeInfo : 满额减免
         * exIntegralPer : 1.23
         * exIntegralCost : 123
         * exIntegralMoney : 100.00
         */
        @SerializedName("cityId")
        public String cityId;
        @SerializedName("orderNum")
        public String orderNum;
        /**
         * int, while cityId, provinceId and regionId are Strings, so this id must arrive as a
         * number or numeric string, and it reads 0 when missing.
         */
        @SerializedName("shipAddressId")
        public int shipAddressId;
        @SerializedName("total")
        public double total;
        @SerializedName("shipMoney")
        public double shipMoney;
        @SerializedName("amount")
        public double amount;
        @SerializedName("free")
        public double free;
        @SerializedName("provinceId")
        public String provinceId;
        @SerializedName("regionId")
        public String regionId;
        @SerializedName("street")
        public String street;
        @SerializedName("receiver")
        public String receiver;
        /**
         * telPhone and phoneNum are mapped but have no entry in the sample above. They stay null
         * whenever the reply omits them.
         */
        @SerializedName("telPhone")
        public String telPhone;
        @SerializedName("phoneNum")
        public String phoneNum;
        @SerializedName("freeInfo")
        public String freeInfo;
        @SerializedName("exIntegralPer")
        public double exIntegralPer;
        /**
         * Held as an int, unlike the two double fields beside it, so the JSON value must be a
         * whole number such as 123.
         */
        @SerializedName("exIntegralCost")
        public int exIntegralCost;
        @SerializedName("exIntegralMoney")
        public double exIntegralMoney;
        /**
         * Null when the entry has no shop object. ShopEntity also carries shopName and phoneNum
         * beyond the shopId shown in its sample.
         */
        @SerializedName("shop")
        public ShopEntity shop;
        @SerializedName("items")
        public List<ItemsEntity> items;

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

        /**
         * Each goods line repeats the order's amount keys at item level (total, shipMoney, amount,
         * free), and each defaults to 0.0 when missing.
         */
        public static class ItemsEntity {
            /**
             * goodsId : 1
             * num : 1
             * name : 测试商品
             * thumb : /public/data/attachs/1/40/7e/1/1480391539.jpg
             * goodsSpec : 规格
             * price : 1000.00
             * total : 1290.00
             * shipMoney : 10.00
             * amount : 1290.00
             * originalPrice : 10.00
             * free : 10.00
             * freeInfo : 这是一个优惠
             * exIntegralMoney : 100.00
             */
            @SerializedName("goodsId")
            public int goodsId;
            @SerializedName("num")
            public int num;
            @SerializedName("name")
            public String name;
            @SerializedName("thumb")
            public String thumb;
            @SerializedName("goodsSpec")
            public String goodsSpec;
            @SerializedName("price")
            public double price;
            @SerializedName("total")
            public double total;
            @SerializedName("shipMoney")
            public double shipMoney;
            @SerializedName("amount")
            public double amount;
            @SerializedName("originalPrice")
            public double originalPrice;
            @SerializedName("free")
            public double free;
            @SerializedName("freeInfo")
            public String freeInfo;
            @SerializedName("exIntegralMoney")
            public double exIntegralMoney;
        }
    }
}
