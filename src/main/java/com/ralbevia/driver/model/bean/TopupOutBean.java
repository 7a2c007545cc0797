package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Top-up response. result is the serial number of the top-up order, the trade number it is paid
 * under.
 */
public class TopupOutBean {

    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("result")
    public String result;
}
