/*
 * Reply whose result is a bare number read into a double, or 0.0 when missing. It also carries
 * message, error_code and success.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CountShipCostOutBean {

    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public double result;
    @SerializedName("error_code")
    public String errorCode;

    @SerializedName("success")
    public boolean success;
}
