/*
 * Four-key reply whose fields match the other delete replies. Declaring message first changes only
 * serialization order, not how Gson matches keys.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteOutBean {

    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
}
