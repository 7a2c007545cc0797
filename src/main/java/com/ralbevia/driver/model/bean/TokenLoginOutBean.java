/*
 * Response to a token login: the success flag, error code and message, with a result holding just
 * the user id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class TokenLoginOutBean {

    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;


    public static class ResultEntity {

        /**
         * A primitive int, so it reads 0 when the key is missing.
         */
        @SerializedName("userId")
        public int userId;
    }
}
