/*
 * Gson target that reads the camelCase key errorCode, not the error_code key used by the other
 * replies, plus success and message.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class SetYMtokenOutBean {

    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
}
