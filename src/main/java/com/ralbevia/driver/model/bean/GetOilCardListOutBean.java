/*
 * Response model for a card list: the success, message and error_code wrapper around a result
 * whose only field is cardList.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOilCardListOutBean {

    /**
     * result : {"cardList":[{"owner":"","cardNum":"","type":"123","isDefault":"1","cardId":"6"}]}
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
     * cardList is null if the key is missing and an empty list for [].
     */
    public static class ResultEntity {
        @SerializedName("cardList")
        public List<CardListEntity> cardList;

        /**
         * Same fields and types as GetOilCardOutBean.ResultEntity but a separate class; the
         * sample's cardId "6" is quoted yet parses into the int.
         */
        public static class CardListEntity {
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
}
