/*
 * Gson-mapped reply with an error code, a message and a success flag; with no result field, Gson
 * drops any result key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class AddShipAddressOutBean {
    /**
     * error_code : string
     * message : string
     * success : true
     */

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
}
