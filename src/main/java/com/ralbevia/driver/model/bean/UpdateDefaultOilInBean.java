/*
 * Request body sending a card id and its isDefault flag as strings, with the token.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateDefaultOilInBean {

    @SerializedName("cardId")
    public String cardId;
    @SerializedName("isDefault")
    public String isDefault;
    @SerializedName("token")
    public String token;

}
