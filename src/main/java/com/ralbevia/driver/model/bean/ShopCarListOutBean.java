/*
 * Gson target for the shopping-cart list reply, nested four levels deep. result holds page, size,
 * total and shopList; each ShopListBean is one shop with its cartList, and each CartListBean is
 * one cart line with num and a GoodsBean. Code walking the cart goes from shopList to cartList to
 * goods and must null-check each level, because Gson leaves absent lists and objects null.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCarListOutBean {
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;

    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {
        /**
         * page, size and total are decoded as given; nothing here derives one from another or
         * checks total against the size of shopList.
         */
        @SerializedName("page")
        public int page;
        @SerializedName("size")
        public int size;
        @SerializedName("total")
        public int total;

        @SerializedName("shopList")
        public List<ShopListBean> shopList;

        public static class ShopListBean {
            @SerializedName("shopId")
            public int shopId;
            @SerializedName("userId")
            public int userId;
            /**
             * Fields typed Object hold whatever Gson builds for the JSON value: a String, a Double
             * for any number, a Boolean, a LinkedTreeMap for an object, or null. A caller must
             * check the type before casting, and a JSON number such as 3 reads back as 3.0.
             */
            @SerializedName("shopKeeper")
            public Object shopKeeper;
            @SerializedName("shopName")
            public String shopName;
            @SerializedName("businessScope")
            public Object businessScope;
            @SerializedName("qualificationState")
            public Object qualificationState;
            @SerializedName("state")
            public Object state;
            @SerializedName("provinceId")
            public Object provinceId;
            @SerializedName("cityId")
            public Object cityId;
            @SerializedName("regionId")
            public Object regionId;
            @SerializedName("phoneNum")
            public String phoneNum;
            @SerializedName("fullAddress")
            public Object fullAddress;
            @SerializedName("zipCode")
            public Object zipCode;
            @SerializedName("qq")
            public Object qq;
            @SerializedName("street")
            public Object street;
            @SerializedName("topImg")
            public Object topImg;
            @SerializedName("adImg")
            public Object adImg;
            /**
             * praiseRate and shopLevel are primitives and read 0 when the key is missing.
             */
            @SerializedName("praiseRate")
            public int praiseRate;
            @SerializedName("shopLevel")
            public int shopLevel;
            @SerializedName("theme")
            public Object theme;
            @SerializedName("createTime")
            public Object createTime;

            @SerializedName("cartList")
            public List<CartListBean> cartList;

            public static class CartListBean {
                @SerializedName("customerId")
                public int customerId;
                @SerializedName("num")
                public int num;

                @SerializedName("goods")
                public GoodsBean goods;
                /**
                 * editTime is a String here, while GoodsBean.editTime below is an Object, so the
                 * same key name is decoded two different ways.
                 */
                @SerializedName("editTime")
                public String editTime;

                public static class GoodsBean {
                    @SerializedName("goodsId")
                    public int goodsId;
                    @SerializedName("name")
                    public String name;
                    @SerializedName("thumb")
                    public String thumb;
                    @SerializedName("stock")
                    public int stock;
                    /**
                     * Prices are ints, so a JSON price with a fractional part such as 12.5 makes
                     * Gson fail the whole decode with a JsonSyntaxException rather than truncate
                     * it.
                     */
                    @SerializedName("originalPrice")
                    public int originalPrice;
                    @SerializedName("price")
                    public int price;
                    @SerializedName("approver")
                    public Object approver;
                    @SerializedName("editor")
                    public Object editor;
                    @SerializedName("shipCost")
                    public Object shipCost;
                    @SerializedName("freeShip")
                    public Object freeShip;
                    @SerializedName("editTime")
                    public Object editTime;
                    @SerializedName("title")
                    public Object title;
                    @SerializedName("product")
                    public Object product;
                    @SerializedName("state")
                    public Object state;
                    @SerializedName("shipCostJson")
                    public Object shipCostJson;
                    @SerializedName("goodsSpecs")
                    public Object goodsSpecs;
                    @SerializedName("approveState")
                    public Object approveState;
                    @SerializedName("approveOpinion")
                    public Object approveOpinion;
                    @SerializedName("approveTime")
                    public Object approveTime;
                    @SerializedName("exPoinPer")
                    public int exPoinPer;
                    /**
                     * goodsSpecsJson stays a raw String, which Gson does not decode further, so
                     * reading the specs inside it takes a second parse.
                     */
                    @SerializedName("goodsSpecsJson")
                    public String goodsSpecsJson;
                    @SerializedName("shop")
                    public Object shop;
                    @SerializedName("isCustomPrice")
                    public Object isCustomPrice;
                }
            }
        }
    }
}
