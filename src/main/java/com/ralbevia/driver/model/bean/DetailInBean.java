/*
 * A token plus an int orderId, so the id is written as a JSON number, unlike the String orderId in
 * DeleteInBean.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DetailInBean {

    /**
     * orderId : 1
     * token : 令牌
     */
    @SerializedName("orderId")
    public int orderId;
    @SerializedName("token")
    public String token;
}
