/*
 * Gson-mapped personal certification reply: error code, message and result strings, plus a success
 * flag that is false if absent.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarrierPersonalCertificationOutBean {
    /**
     * error_code : string
     * message : string
     * result : string
     * success : true
     */

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
    @SerializedName("success")
    public boolean success;
}
