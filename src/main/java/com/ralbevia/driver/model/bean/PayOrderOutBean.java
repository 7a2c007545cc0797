/*
 * Payment query response envelope whose result Gson maps as a single string rather than an object.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class PayOrderOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
    @SerializedName("success")
    public boolean success;
}
