/*
 * Holds the parsed password-change reply, whose result is a single message string rather than an
 * object.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class MobileUpdatePwdOutBean {

    /**
     * success : true
     * error_code :
     * message : 操作成功
     * result : 用户密码修改成功
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
}
