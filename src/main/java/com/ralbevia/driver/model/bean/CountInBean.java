/*
 * Gson-mapped object pairing a token with a list of goodsId/num entries. Both entry fields are
 * int, so they serialize as JSON numbers; a null items list is left out under default Gson
 * settings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountInBean {

    /**
     * items : [{"goodsId":"1","num":"1"}]
     * token : 令牌
     */
    @SerializedName("token")
    public String token;
    @SerializedName("items")
    public List<ItemsEntity> items;

    public static class ItemsEntity {
        /**
         * goodsId : 1
         * num : 1
         */
        @SerializedName("goodsId")
        public int goodsId;
        @SerializedName("num")
        public int num;
    }
}
