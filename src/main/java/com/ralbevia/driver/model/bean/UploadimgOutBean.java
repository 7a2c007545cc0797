/*
 * Response whose result is a list of strings, null when the key is absent, beside success, error
 * code and message.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadimgOutBean {

    @SerializedName("result")
    public List<String> result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
}
