/*
 * Gson-mapped reply whose result describes one card: owner, type, default flag, numeric id and
 * card number.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DefaultOilCardOutBean {

    /**
     * result : {"owner":"所有者","type":"类型","isDefault":"默认状态","cardId":"标识","cardNum":"卡号"}
     * success : true
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;

    public static class ResultBean {
        /**
         * owner : 所有者
         * type : 类型
         * isDefault : 默认状态
         * cardId : 标识
         * cardNum : 卡号
         */
        @SerializedName("owner")
        public String owner;
        @SerializedName("type")
        public String type;
        /**
         * A String, not a boolean, so the flag's value must be compared as text.
         */
        @SerializedName("isDefault")
        public String isDefault;
        /**
         * int here, whereas DeleteOilCardInBean sends cardId as a String, so the id must be
         * converted between the two; for example, 7 becomes "7".
         */
        @SerializedName("cardId")
        public int cardId;
        @SerializedName("cardNum")
        public String cardNum;
    }
}
