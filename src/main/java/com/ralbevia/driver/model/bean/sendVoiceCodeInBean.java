/*
 * Request body with a phone number, platform and service type, each sent as a string under its
 * camelCase key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class sendVoiceCodeInBean {

    @SerializedName("phoneNum")
    public String phoneNum;
    @SerializedName("platform")
    public String platform;
    @SerializedName("serviceType")
    public String serviceType;

}
