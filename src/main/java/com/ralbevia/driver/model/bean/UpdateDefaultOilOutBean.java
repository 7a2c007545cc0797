/*
 * Response with only success, error code and message, and no result payload mapped.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateDefaultOilOutBean {

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;

}
