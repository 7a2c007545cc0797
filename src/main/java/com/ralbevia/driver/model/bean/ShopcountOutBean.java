/*
 * Holds the Gson-mapped response that lists orders. The success flag, error code and message wrap
 * a result. Each order in that result carries its shop, the receiver's address fields, its money
 * and points fields, and its item lines. The classes hold data only: Gson fills the public fields
 * from the annotated keys, and callers read the fields directly.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopcountOutBean {

    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;

    public static class ResultEntity {

        @SerializedName("orders")
        public List<OrdersEntity> orders;

        public static class OrdersEntity {

            @SerializedName("amount")
            public double amount;
            @SerializedName("cityId")
            public String cityId;
            /**
             * A whole number, unlike the double money fields around it, so a fractional JSON value
             * here makes Gson fail the parse.
             */
            @SerializedName("exIntegralCost")
            public int exIntegralCost;
            @SerializedName("exIntegralMoney")
            public double exIntegralMoney;
            @SerializedName("exIntegralPer")
            public double exIntegralPer;
            @SerializedName("free")
            public double free;
            @SerializedName("freeInfo")
            public String freeInfo;
            @SerializedName("orderNum")
            public String orderNum;
            @SerializedName("phoneNum")
            public String phoneNum;
            /**
             * Has no SerializedName, so Gson maps it by field name, which under the default naming
             * policy is the key price. As a boxed Double it stays null when the key is missing,
             * while the primitive money fields default to 0.0.
             */
            public Double price;
            @SerializedName("provinceId")
            public String provinceId;
            @SerializedName("receiver")
            public String receiver;
            @SerializedName("regionId")
            public String regionId;
            @SerializedName("shipAddressId")
            public int shipAddressId;
            @SerializedName("shipMoney")
            public double shipMoney;
            @SerializedName("shop")
            public ShopEntity shop;
            @SerializedName("street")
            public String street;
            @SerializedName("takeaway")
            public String takeaway;
            @SerializedName("telPhone")
            public String telPhone;
            @SerializedName("total")
            public double total;
            /**
             * The item lines of this order: null if the key is absent, or an empty list for an
             * empty array.
             */
            @SerializedName("items")
            public List<ItemsEntity> items;

            /**
             * Price is the only field with accessors; every other field is read and written
             * directly.
             */
            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public static class ShopEntity {

                @SerializedName("phoneNum")
                public String phoneNum;
                @SerializedName("shopId")
                public int shopId;
                @SerializedName("shopName")
                public String shopName;
            }

            public static class ItemsEntity {

                @SerializedName("amount")
                public double amount;
                @SerializedName("exIntegralMoney")
                public double exIntegralMoney;
                @SerializedName("free")
                public double free;
                @SerializedName("freeInfo")
                public String freeInfo;
                @SerializedName("goodsId")
                public int goodsId;
                @SerializedName("goodsSpec")
                public String goodsSpec;
                @SerializedName("name")
                public String name;
                @SerializedName("num")
                public int num;
                @SerializedName("originalPrice")
                public double originalPrice;
                @SerializedName("price")
                public double price;
                @SerializedName("shipMoney")
                public double shipMoney;
                @SerializedName("thumb")
                public String thumb;
                @SerializedName("total")
                public double total;

            }
        }
    }
}
