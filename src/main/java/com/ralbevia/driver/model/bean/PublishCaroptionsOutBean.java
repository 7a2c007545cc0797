/*
 * Response envelope whose result Gson reads as one string; unlike similar beans, the field keeps
 * the name error_code.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class PublishCaroptionsOutBean {

    @SerializedName("error_code")
    public String error_code;

    @SerializedName("message")
    public String message;

    @SerializedName("result")
    public String result;

    @SerializedName("success")
    public boolean success;
}
