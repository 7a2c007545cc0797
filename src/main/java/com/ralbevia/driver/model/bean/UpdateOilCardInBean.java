/*
 * Request body for a card update: the card id, number, owner, type and default flag, all sent as
 * strings, plus the token.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateOilCardInBean {

    @SerializedName("cardId")
    public String cardId;
    @SerializedName("cardNum")
    public String cardNum;
    @SerializedName("isDefault")
    public String isDefault;
    @SerializedName("owner")
    public String owner;
    @SerializedName("token")
    public String token;
    @SerializedName("type")
    public String type;
}
