/*
 * Holds one goodsId and num pair as ints, both 0 until set or parsed.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DelectGoods {
    /**
    "goodsId":商品标识
     "num":商品数量
     * */
    @SerializedName("goodsId")
    public int goodsId;
    @SerializedName("num")
    public int num;
}
