/*
 * Gson-mapped request adding an integer quantity of one integer goods ID to the cart, with the
 * token in the body.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class AddToCartInBean {
    /**
     * goodsId : 4494
     * num : 666
     * token :
     */

    @SerializedName("goodsId")
    public int goodsId;
    @SerializedName("num")
    public int num;
    @SerializedName("token")
    public String token;
}
