/*
 * Gson target for the refresh-cargo reply; result is a plain String rather than a nested object.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class RefreshCargoOutBean {
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;

}
