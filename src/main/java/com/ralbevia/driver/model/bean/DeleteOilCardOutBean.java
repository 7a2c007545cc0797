/*
 * Reply with no result key mapped, only message, error_code and a primitive success.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteOilCardOutBean {

    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
}
