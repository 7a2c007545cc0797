/*
 * Holds the parsed logout reply.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

public class LogoutOutBean {

    /**
     * success : true
     * error_code :
     * message : 操作成功
     * result : ["注销成功"]
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    /**
     * Kept as a raw Gson JsonArray, so the result strings must be read element by element with
     * JsonArray methods.
     */
    @SerializedName("result")
    public JsonArray result;
}
