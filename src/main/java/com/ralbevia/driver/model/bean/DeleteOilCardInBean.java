/*
 * A token plus a String cardId; DefaultOilCardOutBean reports cardId as an int.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteOilCardInBean {

    /**
     * cardId : 标识
     * token : 令牌
     */
    @SerializedName("cardId")
    public String cardId;
    @SerializedName("token")
    public String token;
}
