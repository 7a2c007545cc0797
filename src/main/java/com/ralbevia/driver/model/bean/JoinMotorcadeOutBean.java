/*
 * Holds the success flag, error code, message and string result of a motorcade-join reply.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class JoinMotorcadeOutBean {


    /**
     * success : true
     * error_code : 0
     * message : 操作成功
     * result : true
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    /**
     * A String even though the sample sends boolean true; Gson turns a JSON true into the text
     * "true".
     */
    @SerializedName("result")
    public String result;
}
