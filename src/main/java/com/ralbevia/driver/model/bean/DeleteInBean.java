/*
 * A token plus an orderId held as a String, whereas DetailInBean keeps orderId as an int.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteInBean {

    /**
     * orderId : 1
     * token : 令牌
     */
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("token")
    public String token;
}
