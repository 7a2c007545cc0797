/*
 * Response with a string result, success, error code and message, plus a consignor id read from
 * the consignor_id key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class carrierCancelFocusOutBean {

    @SerializedName("result")
    public String result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;

    @SerializedName("consignor_id")
    public String consignorId;
}
