/*
 * Gson model of spec entries made of specId, specName and specValue. EvaluationFragment fills
 * goodsSpec by parsing a bare JSON array of GoodsSpecEntity.
 */
package com.ralbevia.driver.mall.goodsDetails.jsonDate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsSpec {
    @SerializedName("goodsSpec")
    public List<GoodsSpecEntity> goodsSpec;

    public static class GoodsSpecEntity {

        @SerializedName("specId")
        public int specId;
        @SerializedName("specName")
        public String specName;
        @SerializedName("specValue")
        public String specValue;

    }
}
