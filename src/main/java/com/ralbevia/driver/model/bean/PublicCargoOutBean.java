/*
 * Publish response envelope; Gson maps error_code to errorCode and reads result as one string.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class PublicCargoOutBean {


    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
    @SerializedName("success")
    public boolean success;
}
