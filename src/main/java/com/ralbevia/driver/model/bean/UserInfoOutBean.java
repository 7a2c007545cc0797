/*
 * Response carrying a user record. The success flag, error code and message wrap a result holding
 * the phone, platform, state, credit and id fields plus two timestamps.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserInfoOutBean {

    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;

    public static class ResultEntity {

        @SerializedName("IMEI")
        public String IMEI;
        /**
         * Gson parses this into java.util.Date, so the JSON value must match the date format the
         * Gson instance uses, or the whole parse fails.
         */
        @SerializedName("createTime")
        public Date createTime;
        @SerializedName("inviterId")
        public String inviterId;
        @SerializedName("lastLoginTime")
        public Date lastLoginTime;
        @SerializedName("location")
        public String location;
        @SerializedName("password")
        public String password;
        @SerializedName("phoneBusiness")
        public String phoneBusiness;
        @SerializedName("phoneNum")
        public String phoneNum;
        @SerializedName("platform")
        public String platform;
        @SerializedName("state")
        public String state;
        @SerializedName("systemVersion")
        public String systemVersion;
        /**
         * userCredit and userId are primitives, so each reads 0 when its key is missing.
         */
        @SerializedName("userCredit")
        public int userCredit;
        @SerializedName("userId")
        public int userId;

    }
}
