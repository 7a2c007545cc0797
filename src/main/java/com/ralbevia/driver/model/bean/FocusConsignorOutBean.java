/*
 * Reply to the follow-consignor request, with the same simple envelope: success flag, error code,
 * message, and result as a string.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class FocusConsignorOutBean {

    /**
     * success : true
     * error_code : error_code
     * message : message
     * result : result
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
}
