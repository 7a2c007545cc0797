/*
 * Gson target for the registration reply. The Java field keeps the snake_case name error_code, and
 * result is an int that reads 0 when absent.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class RegisterOutBean {
    @SerializedName("error_code")
    public String error_code;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public int result;
}
