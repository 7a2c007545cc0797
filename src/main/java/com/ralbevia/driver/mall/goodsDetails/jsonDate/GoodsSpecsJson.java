/*
 * Gson model with the same three keys as GoodsSpec, under "goodsSpecsJson", except that specId is
 * read here as a String instead of an int.
 */
package com.ralbevia.driver.mall.goodsDetails.jsonDate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsSpecsJson {
    @SerializedName("goodsSpecsJson")
    public List<GoodsSpecsJsonEntity> goodsSpecsJson;

    public static class GoodsSpecsJsonEntity {

        @SerializedName("specId")
        public String specId;
        @SerializedName("specName")
        public String specName;
        @SerializedName("specValue")
        public String specValue;

    }
}
