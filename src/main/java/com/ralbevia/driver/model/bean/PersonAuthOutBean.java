/*
 * Personal verification response envelope; Gson maps snake_case keys onto camelCase fields, and
 * result holds one string.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 个人认证输出参数
 */

public class PersonAuthOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
    @SerializedName("success")
    public boolean success;
}
