/*
 * Request body for phone-number login, carrying the credentials and device details. Gson writes
 * each string under its own key, with IMEI in upper case.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class LoginInBean {

    /**
     * phoneBusiness : -1
     * systemVersion : 5.0.2
     * platform : 3
     * location : 0,0
     * IMEI : 123
     */

    @SerializedName("phoneNum")
    public String phoneNum;
    @SerializedName("password")
    public String password;
    @SerializedName("phoneBusiness")
    public String phoneBusiness;
    @SerializedName("systemVersion")
    public String systemVersion;
    @SerializedName("platform")
    public String platform;
    /**
     * One string holding both coordinates, e.g. "0,0", not separate numbers.
     */
    @SerializedName("location")
    public String location;
    @SerializedName("IMEI")
    public String IMEI;

}
