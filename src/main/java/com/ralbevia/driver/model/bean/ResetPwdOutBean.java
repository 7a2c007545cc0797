/*
 * Gson target for the password-reset reply. Like RegisterOutBean it names its field error_code,
 * and result is a String.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ResetPwdOutBean {
    @SerializedName("error_code")
    public String error_code;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
}
