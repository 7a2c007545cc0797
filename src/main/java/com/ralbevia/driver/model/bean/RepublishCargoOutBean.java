/*
 * Gson target for the republish-cargo reply, with the shared envelope and a result delivered as a
 * plain String.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class RepublishCargoOutBean {
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
}
