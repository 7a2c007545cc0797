/*
 * Request body of token, goodsId and num; the two ints are always written, even when 0.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GoddscountInBean {

    /**
     * goodsId : 1
     * num : 1
     */

    @SerializedName("token")
    public String token;
    @SerializedName("goodsId")
    public int goodsId;
    @SerializedName("num")
    public int num;
}
