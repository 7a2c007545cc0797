/*
 * Request for a password reset. It carries the phone number, password, verification code and a
 * platform value, each under a camelCase key rather than snake_case.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class FindPwdInBean {

    /**
     * platform :
     * phoneNum :
     * password :
     * verifyCode :
     */

    @SerializedName("platform")
    public String platform;
    @SerializedName("phoneNum")
    public String phoneNum;
    @SerializedName("password")
    public String password;
    @SerializedName("verifyCode")
    public String verifyCode;
}
