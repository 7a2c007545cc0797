/*
 * Holds the parsed verification-code reply; the error key here is "errorCode", and the code sits
 * in the nested ResultEntity.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class MobileCodeOutBean {

    /**
     * success : true
     * errorCode :
     * message : 操作成功
     * result : {"verifyCode":"4404"}
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;

    /**
     * The code is kept as a string, so a code with leading zeros such as "0123" keeps them.
     */
    public static class ResultEntity {
        /**
         * verifyCode : 4404
         */

        @SerializedName("verifyCode")
        public String verifyCode;
    }
}
