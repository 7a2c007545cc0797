/*
 * Holds a parsed reply whose result is a JSON array of strings, read into a List that is null if
 * the key is absent.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MulImgOutBean {

    /**
     * success : true
     * error_code : 0
     * message : returned successfully
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String error_code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public List<String> result;
}
