/*
 * Request body sending an order id as a string, with the token.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class confirmReceivedInBean {

    @SerializedName("orderId")
    public String orderId;
    @SerializedName("token")
    public String token;
}
