/*
 * Gson-mapped response whose result is a double, so a JSON value such as 6.0 arrives as 6.0; a
 * missing success key leaves false.
 */
package com.ralbevia.driver.model.api;

import com.google.gson.annotations.SerializedName;

public class CountHostShipCostOutBean {
    /**
     * error_code :
     * message :
     * result : 6.0
     * success : true
     */

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public double result;
    @SerializedName("success")
    public boolean success;
}
