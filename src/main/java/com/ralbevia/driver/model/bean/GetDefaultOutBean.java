/*
 * Response model for one default card: the success, message and error_code wrapper around a single
 * result with owner, number, type, default flag and id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetDefaultOutBean {

    /**
     * result : {"owner":"","cardNum":"","type":"","isDefault":"","cardId":""}
     * success : true
     * message : 成功获取默认卡信息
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
     * isDefault stays a String while cardId is an int, so both "7" and 7 in the reply give cardId
     * 7.
     */
    public static class ResultEntity {
        /**
         * owner :
         * cardNum :
         * type :
         * isDefault : 0
         * cardId : 7
         */

        @SerializedName("owner")
        public String owner;
        @SerializedName("cardNum")
        public String cardNum;
        @SerializedName("type")
        public String type;
        @SerializedName("isDefault")
        public String isDefault;
        @SerializedName("cardId")
        public int cardId;

    }
}
