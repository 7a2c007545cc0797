/*
 * Gson-mapped request with a quantity, a region ID and a list of goods entries, each holding one
 * integer goodsId; num and goodsId go out as JSON numbers.
 */
package com.ralbevia.driver.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountHostShipCostInBean {
    /**
     * items : [{"goodsId":4494}]
     * num : -1
     * regionId : 540102
     */

    @SerializedName("num")
    public int num;
    @SerializedName("regionId")
    public String regionId;
    @SerializedName("items")
    public List<ItemsEntity> items;

    public static class ItemsEntity {
        /**
         * goodsId : 4494
         */

        @SerializedName("goodsId")
        public int goodsId;
    }
}
