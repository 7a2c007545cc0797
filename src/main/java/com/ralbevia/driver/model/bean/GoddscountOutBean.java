/*
 * Holds the parsed order-preview reply: the envelope wraps one ResultEntity with the shipping
 * address, order sums, a ShopEntity and a list of ItemsEntity lines. Money is read into doubles,
 * and ids and codes into strings or ints. A key missing from the reply leaves a primitive field at
 * 0 and an object or list at null, so an absent amount cannot be told apart from a zero one.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoddscountOutBean {


    /**
     * success : true
     * error_code : 0
     * message : success!
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    /**
     * Null when the reply has no "result" key.
     */
    @SerializedName("result")
    public ResultEntity result;

    public static class ResultEntity {
        /**
         * cityId :
         * regionId :
         * provinceId :
         * shipAddressId : 0
         * receiver :
         * phoneNum :
         * telPhone :
         * street :
         * takeaway : 款到发货(1-2天)
         * total : 479.7
         * orderNum : 10311512073153860078
         * amount : 324.7
         * shipMoney : 44.7
         * freeInfo : 4S店
         * free : 75
         * exIntegralCost : 0
         * exIntegralMoney : 282
         * exIntegralPer : 20
         */

        @SerializedName("cityId")
        public String cityId;
        @SerializedName("regionId")
        public String regionId;
        @SerializedName("provinceId")
        public String provinceId;
        /**
         * A sent 0, as in the sample, and a missing key both give 0 here.
         */
        @SerializedName("shipAddressId")
        public int shipAddressId;
        @SerializedName("receiver")
        public String receiver;
        @SerializedName("phoneNum")
        public String phoneNum;
        @SerializedName("telPhone")
        public String telPhone;
        @SerializedName("street")
        public String street;
        @SerializedName("takeaway")
        public String takeaway;
        /**
         * Parsed as a double, so a value like 479.7 may not be exact in binary and should be
         * rounded for display or comparison.
         */
        @SerializedName("total")
        public double total;
        /**
         * Not in the sample reply; stays null unless the server sends a "shop" object.
         */
        @SerializedName("shop")
        public ShopEntity shop;
        @SerializedName("orderNum")
        public String orderNum;
        @SerializedName("amount")
        public double amount;
        @SerializedName("shipMoney")
        public double shipMoney;
        @SerializedName("freeInfo")
        public String freeInfo;
        @SerializedName("free")
        public double free;
        @SerializedName("exIntegralCost")
        public int exIntegralCost;
        @SerializedName("exIntegralMoney")
        public double exIntegralMoney;
        @SerializedName("exIntegralPer")
        public double exIntegralPer;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list instead.
         */
        @SerializedName("items")
        public List<ItemsEntity> items;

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
         * One order line with its own price, quantity, discount, shipping and total, parsed
         * separately from the order-level sums in ResultEntity.
         */
        public static class ItemsEntity {
            /**
             * goodsId : 1
             * name : htc TN320E
             * goodsSpec : 色彩:天蓝色,版本:16G标准版,机型:一代
             * originalPrice : 880.0
             * price : 510.0
             * num : 1
             * total : 479.7
             * free : 75.0
             * amount : 510.0
             * shipMoney : 44.7
             * exIntegralMoney : 0.0
             */

            @SerializedName("goodsId")
            public int goodsId;
            @SerializedName("name")
            public String name;
            @SerializedName("thumb")
            public String thumb;
            @SerializedName("goodsSpec")
            public String goodsSpec;
            @SerializedName("originalPrice")
            public double originalPrice;
            @SerializedName("price")
            public double price;
            @SerializedName("num")
            public int num;
            @SerializedName("total")
            public double total;
            /**
             * Not in the sample line; null unless the server sends it.
             */
            @SerializedName("freeInfo")
            public String freeInfo;
            @SerializedName("free")
            public double free;
            @SerializedName("amount")
            public double amount;
            @SerializedName("shipMoney")
            public double shipMoney;
            @SerializedName("exIntegralMoney")
            public double exIntegralMoney;
        }
    }
}
