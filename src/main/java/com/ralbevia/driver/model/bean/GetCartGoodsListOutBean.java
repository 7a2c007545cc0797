/*
 * Response model that Gson fills from a cart listing reply: a success flag, message and error code
 * wrap a result holding paging numbers and a list of cart lines. Each cart line nests one goods
 * record, and each goods record nests its shop, so a reader walks result.cartList[i].goods.shop.
 * Besides the mapped keys, each cart line carries unannotated fields and accessors that client
 * code sets after parsing. Any field whose key is missing keeps its Java default: null for
 * objects, 0 for numbers and false for booleans.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCartGoodsListOutBean {


    /**
     * result : {"total":1,"page":1,"cartList":[{"customerId":1,"num":5,"goods":{"goodsId":973,"thumb":"【第二通道】报价异常烟","price":0,"originalPrice":1,"exPoinPer":0,"shipCost":"","state":"0","name":"报价异常rest","title":"报价异常烟","freeShip":"1","editTime":"2016-08-29 18:10:12","editor":"2047","approveState":"2","approveOpinion":"审批通过","approveTime":"2016-09-31 16:16:19","approver":null,"product":"9","stock":10,"shipCostJson":"","isCustomPrice":"0","goodsSpecsJson":"[{\"specName\":\"颜色\",\"specValue\":\"天空之城\",\"specId\":0},{\"specName\":\"版本\",\"specValue\":\"官方\",\"specId\":1},{\"specName\":\"口味\",\"specValue\":\"不辣\",\"specId\":2}]","shop":{"shopId":101,"shopName":"第二桶道的店"}},"editTime":"2016-11-18 13:14:05"}]}
     * total : 1
     * page : 1
     * cartList : [{"customerId":1,"num":5,"goods":{"goodsId":973,"thumb":"【第二通道】报价异常烟","price":0,"originalPrice":1,"exPoinPer":0,"shipCost":"","state":"0","name":"报价异常rest","title":"报价异常烟","freeShip":"1","editTime":"2016-08-29 18:10:12","editor":"2047","approveState":"2","approveOpinion":"审批通过","approveTime":"2016-09-31 16:16:19","approver":null,"product":"9","stock":10,"shipCostJson":"","isCustomPrice":"0","goodsSpecsJson":"[{\"specName\":\"颜色\",\"specValue\":\"天空之城\",\"specId\":0},{\"specName\":\"版本\",\"specValue\":\"官方\",\"specId\":1},{\"specName\":\"口味\",\"specValue\":\"不辣\",\"specId\":2}]","shop":{"shopId":101,"shopName":"第二桶道的店"}},"editTime":"2016-11-18 13:14:05"}]
     * success : true
     * message : 成功获取产品信息
     * error_code :
     */
    @SerializedName("result")
    public ResultEntity result;
    /**
     * False both when the server reports failure and when the key is absent, since a missing
     * boolean keeps its default.
     */
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;

    /**
     * Paging wrapper: total and page are filled from the reply, and size is mapped too but absent
     * from the sample, so it stays 0 unless the server sends it.
     */
    public static class ResultEntity {
        /**
         * total : 1
         * page : 1
         * cartList : [{"customerId":1,"num":5,"goods":{"goodsId":973,"thumb":"【第二通道】报价异常烟","price":0,"originalPrice":1,"exPoinPer":0,"shipCost":"","state":"0","name":"报价异常rest","title":"报价异常烟","freeShip":"1","editTime":"2016-08-29 18:10:12","editor":"2047","approveState":"2","approveOpinion":"审批通过","approveTime":"2016-09-31 16:16:19","approver":null,"product":"9","stock":10,"shipCostJson":"","isCustomPrice":"0","goodsSpecsJson":"[{\"specName\":\"颜色\",\"specValue\":\"天空之城\",\"specId\":0},{\"specName\":\"版本\",\"specValue\":\"官方\",\"specId\":1},{\"specName\":\"口味\",\"specValue\":\"不辣\",\"specId\":2}]","shop":{"shopId":101,"shopName":"第二桶道的店"}},"editTime":"2016-11-18 13:14:05"}]
         */
        @SerializedName("total")
        public int total;
        @SerializedName("page")
        public int page;
        @SerializedName("size")
        public int size;
        /**
         * Null when the reply has no cartList key, while an empty JSON array gives an empty list,
         * so callers must handle both before iterating.
         */
        @SerializedName("cartList")
        public List<CartListEntity> cartList;

        public static class CartListEntity {
            /**
             * customerId : 1
             * num : 5
             * goods : {"goodsId":973,"thumb":"【第二通道】报价异常烟","price":0,"originalPrice":1,"exPoinPer":0,"shipCost":"","state":"0","name":"报价异常rest","title":"报价异常烟","freeShip":"1","editTime":"2016-08-29 18:10:12","editor":"2047","approveState":"2","approveOpinion":"审批通过","approveTime":"2016-09-31 16:16:19","approver":null,"product":"9","stock":10,"shipCostJson":"","isCustomPrice":"0","goodsSpecsJson":"[{\"specName\":\"颜色\",\"specValue\":\"天空之城\",\"specId\":0},{\"specName\":\"版本\",\"specValue\":\"官方\",\"specId\":1},{\"specName\":\"口味\",\"specValue\":\"不辣\",\"specId\":2}]","shop":{"shopId":101,"shopName":"第二桶道的店"}}
             * editTime : 2016-11-18 13:14:05
             */
            @SerializedName("customerId")
            public int customerId;
            /**
             * Quantity exactly as the server sent it; setNum leaves this field unchanged.
             */
            @SerializedName("num")
            public int num;
            /**
             * Gson maps goodsid, goodsnum and price to keys of the same names, and the sample line
             * carries none of them, so after parsing they are 0 until a setter runs.
             */
            private int goodsid;
            private int goodsnum;
            /**
             * Separate from goods.price: a line-level number changed through setPrice, not the
             * goods record's own price.
             */
            private double price;
            @SerializedName("goods")
            public GoodsEntity goods;
            @SerializedName("editTime")
            public String editTime;


            /**
             * Flags absent from the reply: they are false after parsing, and Gson writes them
             * under ischeck, shopNameIscheck and isVisibility if this bean is serialized.
             */
            public boolean ischeck;
            public boolean shopNameIscheck;
            public boolean isVisibility;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            // Backed by goodsnum, not by the serialized num field
            public int getNum() {
                return goodsnum;
            }

            /**
             * Writes goodsnum only: with num 5 from the response, setNum(3) makes getNum return 3
             * while the public num field still holds 5.
             */
            public void setNum(int num) {
                this.goodsnum = num;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
            }

            /**
             * Goods record inside a cart line, with its own price, stock and editTime kept apart
             * from the line's fields. Flag-like values such as state, freeShip, approveState and
             * isCustomPrice are strings, so callers compare text like "0" or "1" rather than
             * numbers.
             */
            public static class GoodsEntity {
                /**
                 * goodsId : 973
                 * thumb : 【第二通道】报价异常烟
                 * price : 0
                 * originalPrice : 1
                 * exPoinPer : 0
                 * shipCost :
                 * state : 0
                 * name : 报价异常rest
                 * title : 报价异常烟
                 * freeShip : 1
                 * editTime : 2016-08-29 18:10:12
                 * editor : 2047
                 * approveState : 2
                 * approveOpinion : 审批通过
                 * approveTime : 2016-09-31 16:16:19
                 * approver : null
                 * product : 9
                 * stock : 10
                 * shipCostJson :
                 * isCustomPrice : 0
                 * goodsSpecsJson : [{"specName":"颜色","specValue":"天空之城","specId":0},{"specName":"版本","specValue":"官方","specId":1},{"specName":"口味","specValue":"不辣","specId":2}]
                 * shop : {"shopId":101,"shopName":"第二桶道的店"}
                 */
                @SerializedName("goodsId")
                public int goodsId;
                @SerializedName("thumb")
                public String thumb;
                @SerializedName("price")
                public double price;
                @SerializedName("originalPrice")
                public double originalPrice;
                @SerializedName("exPoinPer")
                public double exPoinPer;
                @SerializedName("shipCost")
                public String shipCost;
                @SerializedName("state")
                public String state;
                @SerializedName("name")
                public String name;
                @SerializedName("title")
                public String title;
                @SerializedName("freeShip")
                public String freeShip;
                @SerializedName("editTime")
                public String editTime;
                @SerializedName("editor")
                public String editor;
                @SerializedName("approveState")
                public String approveState;
                @SerializedName("approveOpinion")
                public String approveOpinion;
                @SerializedName("approveTime")
                public String approveTime;
                /**
                 * Typed as Object, so Gson picks the runtime type from the JSON: null stays null,
                 * a string gives a String, a number gives a Double and an object gives a Map.
                 */
                @SerializedName("approver")
                public Object approver;
                @SerializedName("product")
                public String product;
                @SerializedName("stock")
                public int stock;
                @SerializedName("shipCostJson")
                public String shipCostJson;
                @SerializedName("isCustomPrice")
                public String isCustomPrice;
                /**
                 * Holds the spec list as raw JSON text; Gson does not parse inside the string, so
                 * callers must parse it themselves to reach each spec name and value.
                 */
                @SerializedName("goodsSpecsJson")
                public String goodsSpecsJson;
                /**
                 * A key separate from goodsSpecsJson; the sample has no goodsSpecs, so this stays
                 * null unless the server sends it.
                 */
                @SerializedName("goodsSpecs")
                public String goodsSpecs;
                @SerializedName("shop")
                public ShopEntity shop;

                /**
                 * Shop selling the goods, reached from a cart line as goods.shop; null when the
                 * key is absent.
                 */
                public static class ShopEntity {
                    /**
                     * shopId : 101
                     * shopName : 第二桶道的店
                     */
                    @SerializedName("shopId")
                    public int shopId;
                    @SerializedName("shopName")
                    public String shopName;
                }
            }
        }
    }
}
