/*
 * Request body for saving an oil card. It passes the token inside the body alongside card number,
 * owner, isDefault and type, all as Strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class SaveOilCardInBean {
    @SerializedName("token")
    public String token;
    @SerializedName("cardNum")
    public String cardNum;
    @SerializedName("owner")
    public String owner;
    @SerializedName("isDefault")
    public String isDefault;
    @SerializedName("type")
    public String type;

}
