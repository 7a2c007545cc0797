/*
 * Holds the parsed login reply, whose error key is "errorCode". The nested ResultEntity holds the
 * session token and the user id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class LoginOutBean {

    /**
     * success : true
     * errorCode :
     * message : 操作成功
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;

    public static class ResultEntity {
        /**
         * userId : 40
         */

        @SerializedName("token")
        public String token;
        /**
         * Primitive int, so it is 0 when the reply omits userId.
         */
        @SerializedName("userId")
        public int userId;

    }
}
