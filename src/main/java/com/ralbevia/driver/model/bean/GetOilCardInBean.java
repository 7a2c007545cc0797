/*
 * Request body with a token and a cardId, both strings, while the card responses read cardId into
 * an int.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetOilCardInBean {

    /**
     * token : 订单令牌
     * cardId : 油气卡ID
     */

    @SerializedName("token")
    public String token;
    @SerializedName("cardId")
    public String cardId;
}
