/*
 * Gson-mapped reply of four keys in which result is a plain string. A missing success key leaves
 * the primitive false.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ComAuthOutBean {

    @SerializedName("result")
    public String result;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
}
