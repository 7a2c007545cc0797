/*
 * Gson-mapped object with a token, an int shipAddressId and a list of order-number strings under
 * the ordeNums key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountOrdersShipCostInBean {

    /**
     * ordeNums : 订单号列表
     * shipAddressId : 1
     * token : 令牌
     */
    @SerializedName("token")
    public String token;
    @SerializedName("shipAddressId")
    public int shipAddressId;
    @SerializedName("ordeNums")
    public List<String> ordeNums;
}
