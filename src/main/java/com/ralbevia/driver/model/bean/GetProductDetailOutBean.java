/*
 * Response model for a product detail reply: the success, message and error_code wrapper around a
 * result with the shop, product text fields, a flat goodsList and a grouped goodsLists. Every
 * goods entry, flat or grouped, is a GoodsListEntity whose spec list Gson has already parsed into
 * SpecJsonEntity objects. attrJson, specJson and imgJson stay raw JSON text for the caller to
 * parse. In the sample the flat list holds one goods and goodsLists holds two groups of two.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProductDetailOutBean {

    /**
     * result : {"shop":{"shopId":1,"phoneNum":"","shopName":"店铺9","regionId":"120101"},"name":"卡米诺之怨诺123","goodsList":[
     * {"specJsonList":[{"specValue":"天空之城","specName":"颜色","specId":0},{"specValue":"官方","specName":"版本","specId":1},
     * {"specValue":"不辣","specName":"口味","specId":2}],"goodsId":973,"exPoinPer":0,"thumb":"【第二通道】报价异常烟","freeShip":"0",
     * "stock":12,"price":11}],"goodsLists":[[{
     * "specJsonList":[{"specValue":"天空之城","specName":"颜色","specId":0},{"specValue":"官方","specName":"版本","specId":1},
     * {"specValue":"百搭","specName":"口味","specId":2}],
     * "goodsId":1,"exPoinPer":0,"thumb":"【条码】小心烟","freeShip":"0","stock":12,"price":11},{"specJsonList":[{"specValue":"天空之城",
     * "specName":"颜色","specId":0},{"specValue":"官方","specName":"版本","specId":1},{"specValue":"微辣","specName":"口味","specId":2}],
     * "goodsId":2,"exPoinPer":0,"thumb":"超重rest","freeShip":"0","stock":12,"price":11}],[{
     * "specJsonList":[{"specValue":"夜幕之城","specName":"颜色","specId":0},
     * {"specValue":"国服","specName":"版本","specId":1},{"specValue":"不辣","specName":"口味","specId":2}],"goodsId":81,"exPoinPer":0,"thumb":"","freeShip":"0","stock":22,
     * "price":11},{"specJsonList":[{"specValue":"天空之城","specName":"颜色","specId":0},{"specValue":"官方","specName":"版本","specId":1},
     * {"specValue":"不辣","specName":"口味","specId":2}],"goodsId":82,"exPoinPer":0,"thumb":"","freeShip":"0","stock":42,"price":22}]],
     * "attrJson":"[{\"attrName\":\"出厂日期\",\"attrValue\":\"2016-09-21\"},{\"attrName\":\"成分\",\"attrValue\":\"木头 铁\"},
     * {\"attrName\":\"产品名称\",\"attrValue\":\"卡米诺之怨诺123\"},{\"attrName\":\"避光保藏\",\"attrValue\":\"是\"},
     * {\"attrName\":\"发货时间\",\"attrValue\":\"2016-09-21 18:50:00\"}]","takeaway":"测试商品1 测试商品1 测试商品1
     * 测试商品1","specJson":"[{\"specValue\":[\"夜幕之城\",\"天空之城\"],\"specName\":\"颜色\"},{\"specValue\":[\"国服\",
     * \"官方\"],\"specName\":\"版本\"},{\"specValue\":[\"不辣\",\"微辣\",\"百搭\"],\"specName\":\"口味\"}]","productId":90,
     * \"priceRange\":\"0.1-0.1\",\"imgJson\":"","mobileDesc":"正在加载详情"}
     * success : true
     * message : 成功获取产品信息
     * error_code :
     */
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;

    /**
     * Besides the sample keys, shopId and thumb are also mapped at this level; the sample has them
     * only inside shop and inside each goods entry, so here they stay 0 and null unless the server
     * sends them at the top.
     */
    public static class ResultEntity {
        /**
         * shop : {"shopId":1,"phoneNum":"","shopName":"店铺9","regionId":"120101"}
         * name : 卡米诺之怨诺123
         * goodsList : [{"specJsonList":[{"specValue":"天空之城","specName":"颜色","specId":0},{"specValue":"官方","specName":"版本","specId":1},
         * {"specValue":"不辣","specName":"口味","specId":2}],"goodsId":973,"exPoinPer":0,"thumb":"【第二通道】报价异常烟","freeShip":"0",
         * "stock":12,"price":11}]
         * goodsLists : [[{"specJsonList":[{"specValue":"天空之城","specName":"颜色","specId":0},{"specValue":"官方","specName":"版本","specId":1},
         * {"specValue":"百搭","specName":"口味","specId":2}],"goodsId":1,"exPoinPer":0,"thumb":"【条码】小心烟","freeShip":"0","stock":12,
         * "price":11},{"specJsonList":[{"specValue":"天空之城","specName":"颜色","specId":0},{"specValue":"官方","specName":"版本","specId":1},
         * {"specValue":"微辣","specName":"口味","specId":2}],"goodsId":2,"exPoinPer":0,"thumb":"超重rest","freeShip":"0","stock":12,
         * "price":11}],[{"specJsonList":[{"specValue":"夜幕之城","specName":"颜色","specId":0},{"specValue":"国服","specName":"版本","specId":1},
         * {"specValue":"不辣","specName":"口味","specId":2}],"goodsId":81,"exPoinPer":0,"thumb":"","freeShip":"0","stock":22,"price":11},
         * {"specJsonList":[{"specValue":"天空之城","specName":"颜色","specId":0},{"specValue":"官方","specName":"版本","specId":1},
         * {"specValue":"不辣","specName":"口味","specId":2}],"goodsId":82,"exPoinPer":0,"thumb":"","freeShip":"0","stock":42,"price":22}]]
         * attrJson : [{"attrName":"出厂日期","attrValue":"2016-09-21"},{"attrName":"成分","attrValue":"木头 铁"},{"attrName":"产品名称",
         * "attrValue":"卡米诺之怨诺123"},{"attrName":"避光保藏","attrValue":"是"},{"attrName":"发货时间","attrValue":"2016-09-21 18:50:00"}]
         * takeaway : 测试商品1 测试商品1 测试商品1 测试商品1
         * specJson : [{"specValue":["夜幕之城","天空之城"],"specName":"颜色"},{"specValue":["国服", "官方"],"specName":"版本"},
         * {"specValue":["不辣","微辣","百搭"],"specName":"口味"}]
         * productId : 90
         * priceRange : 0.1-0.1
         * imgJson :
         * mobileDesc : 正在加载详情
         */
        @SerializedName("shop")
        public ShopEntity shop;
        @SerializedName("name")
        public String name;
        /**
         * attrJson, specJson and imgJson each hold a JSON document inside a string; Gson copies
         * the text without parsing into it, so specJson stays one string even though the sample's
         * text lists three spec names, each with its own value list.
         */
        @SerializedName("attrJson")
        public String attrJson;
        @SerializedName("takeaway")
        public String takeaway;
        @SerializedName("specJson")
        public String specJson;
        @SerializedName("productId")
        public int productId;
        /**
         * priceRange is text such as "0.1-0.1" and is not split into numbers here.
         */
        @SerializedName("priceRange")
        public String priceRange;
        @SerializedName("imgJson")
        public String imgJson;
        @SerializedName("mobileDesc")
        public String mobileDesc;
        /**
         * Flat list of goods; null when the key is absent.
         */
        @SerializedName("goodsList")
        public List<GoodsListEntity> goodsList;
        /**
         * List of lists in which each inner array is one group of goods: in the sample the first
         * group holds goodsId 1 and 2 and the second holds 81 and 82. Gson builds it from the
         * generic type, so every element is still a GoodsListEntity.
         */
        @SerializedName("goodsLists")
        public List<List<GoodsListEntity>> goodsLists;
        @SerializedName("shopId")
        public int shopId;
        @SerializedName("thumb")
        public String thumb;

        /**
         * regionId is a String, so a value like "120101" keeps its digits as text; phoneNum is
         * text too.
         */
        public static class ShopEntity {
            /**
             * shopId : 1
             * phoneNum :
             * shopName : 店铺9
             * regionId : 120101
             */
            @SerializedName("shopId")
            public int shopId;
            @SerializedName("phoneNum")
            public String phoneNum;
            @SerializedName("shopName")
            public String shopName;
            @SerializedName("regionId")
            public String regionId;
        }



        /**
         * One goods item. exPoinPer is a String here, so the sample's numeric 0 arrives as the
         * text "0", unlike the cart bean where the same key maps to a double.
         */
        public static class GoodsListEntity {
            /**
             * specJsonList : [{"specValue":"天空之城","specName":"颜色","specId":0},{"specValue":"官方","specName":"版本","specId":1},
             * {"specValue":"不辣","specName":"口味","specId":2}]
             * goodsId : 973
             * exPoinPer : 0
             * thumb : 【第二通道】报价异常烟
             * freeShip : 0
             * stock : 12
             * price : 11
             */
            @SerializedName("goodsId")
            public int goodsId;
            @SerializedName("exPoinPer")
            public String exPoinPer;
            @SerializedName("thumb")
            public String thumb;
            @SerializedName("freeShip")
            public String freeShip;
            @SerializedName("stock")
            public int stock;
            /**
             * goodsSpecsJson and title are mapped but absent from the sample, where specJsonList
             * carries the already parsed specs instead.
             */
            @SerializedName("goodsSpecsJson")
            public String goodsSpecsJson;
            /**
             * price is a double, so the sample's 11 reads as 11.0 and fractional prices fit.
             */
            @SerializedName("price")
            public double price;
            @SerializedName("title")
            public String title;
            @SerializedName("specJsonList")
            public List<SpecJsonEntity> specJsonList;

            /**
             * One spec pair for a goods item: in the sample specId runs 0, 1, 2 across the item's
             * three specs, and specValue is that item's value for the named spec.
             */
            public static class SpecJsonEntity {
                /**
                 * specValue : 天空之城
                 * specName : 颜色
                 * specId : 0
                 */
                @SerializedName("specValue")
                public String specValue;
                @SerializedName("specName")
                public String specName;
                @SerializedName("specId")
                public int specId;
            }
        }
    }
}
