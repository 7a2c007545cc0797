/*
 * Request for an order evaluation, built from three parts. It carries a token, an entity with
 * order-level service scores, and goodsEvList with one GoodsEvListBean per product being rated.
 * Gson writes each field under its @SerializedName key, nesting entity as a JSON object and
 * goodsEvList as a JSON array.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluateOrderInBean {

    /**
     * goodsEvList : [{"orderId":0,"productId":0,"praiseRate":0,"goodsId":"string","goodsSpec":"string","content":"string"}]
     * entity : {"expressService":"string","orderId":"string","sellerService":"string"}
     * token : string
     */

    @SerializedName("token")
    public String token;
    /**
     * expressService : string
     * orderId : string
     * sellerService : string
     */

    @SerializedName("entity")
    public EntityBean entity;
    /**
     * orderId : 0
     * productId : 0
     * praiseRate : 0
     * goodsId : string
     * goodsSpec : string
     * content : string
     */

    @SerializedName("goodsEvList")
    public List<GoodsEvListBean> goodsEvList;

    public static class EntityBean {
        /**
         * The two service scores are doubles, so fractional ratings are sent as they are.
         */
        @SerializedName("expressService")
        public double expressService;
        @SerializedName("orderId")
        public int orderId;
        @SerializedName("sellerService")
        public double sellerService;
    }

    public static class GoodsEvListBean {
        @SerializedName("orderId")
        public int orderId;
        @SerializedName("productId")
        public int productId;
        /**
         * Each item has its own double praiseRate, so every product is rated apart from the
         * order-level scores in the entity.
         */
        @SerializedName("praiseRate")
        public double praiseRate;
        @SerializedName("goodsId")
        public String goodsId;
        @SerializedName("goodsSpec")
        public String goodsSpec;
        @SerializedName("content")
        public String content;
    }
}
