/*
 * Response model for one card, with the success, message and error_code wrapper around a result of
 * owner, number, type, default flag and id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetOilCardOutBean {

    /**
     * result : {"owner":"","cardNum":"","type":"123","isDefault":"1","cardId":"6"}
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
     * isDefault stays text such as "1", while cardId is read as an int even when the server quotes
     * it, as in "6".
     */
    public static class ResultEntity {
        /**
         * owner :
         * cardNum :
         * type : 123
         * isDefault : 1
         * cardId : 6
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
