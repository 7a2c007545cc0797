/*
 * Gson target for the save-or-update-template reply, carrying the shared envelope and a result
 * returned as a plain String.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class SaveOrUpdateTemplateOutBean {
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
}
