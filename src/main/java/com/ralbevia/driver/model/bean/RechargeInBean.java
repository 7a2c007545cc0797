/*
 * Request body for a recharge order using camelCase JSON keys. price is a double, and the int
 * fields goodsId and integralCost are always serialized, as 0 when unset.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class RechargeInBean {

    @SerializedName("goodsId")
    public int goodsId;
    @SerializedName("price")
    public double price;
    @SerializedName("fullAddress")
    public String fullAddress;
    @SerializedName("integralCost")
    public int integralCost;

}
