/*
 * Holds the parsed grab reply, which has no result body; success and error_code alone report the
 * outcome.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GrabOrderOutBean {
    /**
     * success : true
     * error_code : 0
     * message : pushed successfully
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
}
