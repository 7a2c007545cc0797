/*
 * Four-key reply with a String result, message, error_code and a primitive success that reads
 * false when absent.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteVehicleOutBean {

    @SerializedName("result")
    public String result;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
}
