/*
 * Request body with three strings, cardNum, owner and token; under Gson's default settings any of
 * them left null is left out when writing.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetOilCardListInBean {


    /**
     * cardNum :
     * owner :
     * token : 1
     */

    @SerializedName("cardNum")
    public String cardNum;
    @SerializedName("owner")
    public String owner;
    @SerializedName("token")
    public String token;
}
