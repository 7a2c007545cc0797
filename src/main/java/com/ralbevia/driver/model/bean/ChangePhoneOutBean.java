/*
 * Gson-mapped reply to a phone change: error code, message and result strings, plus a success flag
 * that is false if absent.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ChangePhoneOutBean {
//    {"result":"","error_code":"","success":true/false,"message":""}
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
    @SerializedName("success")
    public boolean success;
}
