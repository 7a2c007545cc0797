/*
 * Response carrying just success, error code and message, with no result field to read.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateDefaultOutBean {

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;

}
