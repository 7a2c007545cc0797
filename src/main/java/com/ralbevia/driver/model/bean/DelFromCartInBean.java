/*
 * Gson-mapped object with a token and a list of entries that carry only an int goodsId.
 * CountInBean entries also carry num.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DelFromCartInBean {

    /**
     * items : [{"goodsId":"1"}]
     * token : 令牌
     */
    @SerializedName("token")
    public String token;
    @SerializedName("items")
    public List<ItemsEntity> items;

    public static class ItemsEntity {
        /**
         * goodsId : 1
         */
        @SerializedName("goodsId")
        public int goodsId;
    }
}
