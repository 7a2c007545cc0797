/*
 * Response that keeps result as a raw Gson JsonArray, so callers walk its elements themselves
 * rather than getting typed objects.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

public class UserLogOutBean {

    @SerializedName("result")
    public JsonArray result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
}
