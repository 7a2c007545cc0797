/*
 * Response whose result is a plain string, alongside the success flag, error code and message.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateVehicleOutBean {

    @SerializedName("result")
    public String result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
}
