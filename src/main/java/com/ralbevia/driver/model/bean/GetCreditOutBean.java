/*
 * Response model with the usual success, message and error_code wrapper around a result that holds
 * only a userId.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetCreditOutBean {

    /**
     * result : {"userId":""}
     * success : true
     * message : 成功获取账户余额
     * error_code :
     */

    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;

    /**
     * userId is an int, and Gson still reads it from a quoted number such as "12".
     */
    public static class ResultEntity {
        /**
         * userId :
         */

        @SerializedName("userId")
        public int userId;
    }
}
