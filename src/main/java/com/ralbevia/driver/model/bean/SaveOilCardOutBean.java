/*
 * Gson target for the save-oil-card reply: only error_code, message and success, with no result
 * field.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class SaveOilCardOutBean {
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;

}
