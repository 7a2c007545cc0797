/*
 * Reply envelope for driver certification that Gson reads: a success flag, an error code, a
 * message, and result bound as a plain string.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DriverCertificationOutBean {
    @SerializedName("success")
    public boolean success ;
    @SerializedName("error_code")
    public String errorCode ;
    @SerializedName("message")
    public String message ;
    @SerializedName("result")
    public String result ;
}
