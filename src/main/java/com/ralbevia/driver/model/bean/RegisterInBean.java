/*
 * Request body for account registration. It carries device details, phone number, verification
 * code, password, inviter and location under camelCase keys. Every field is a String, and under
 * Gson's default settings any field left null is omitted from the JSON.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class RegisterInBean {

    @SerializedName("phoneBusiness")
    public String phoneBusiness;
    @SerializedName("platform")
    public String platform;
    @SerializedName("IMEI")
    public String IMEI;
    @SerializedName("systemVersion")
    public String systemVersion;
    @SerializedName("phoneNum")
    public String phoneNum;
    @SerializedName("verifyCode")
    public String verifyCode;
    @SerializedName("password")
    public String password;
    @SerializedName("userCredit")
    public String userCredit;
    @SerializedName("inviterId")
    public String inviterId;
    @SerializedName("state")
    public String state;
    @SerializedName("location")
    public String location;


}
