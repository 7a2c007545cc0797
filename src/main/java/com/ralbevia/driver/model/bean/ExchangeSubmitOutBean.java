/*
 * Reply to the exchange submission. Only success, error code and message are bound, and Gson drops
 * any other key the server sends.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ExchangeSubmitOutBean {

    /**
     * success : true
     * error_code : string
     * message : string
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
}
