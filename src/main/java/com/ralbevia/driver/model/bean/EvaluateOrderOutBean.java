/*
 * Reply to an order evaluation as Gson reads it: success, error code and message. result is bound
 * as a String, which stays null when the server sends null as in the sample.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class EvaluateOrderOutBean {

    /**
     * success : true
     * error_code : string
     * message : string
     * result : null
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
}
