/*
 * Request body with two strings, token and isDefault; the default flag is sent as text, not as a
 * boolean.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetShopAddressInBean {


    /**
     * token : 2
     * isDefault : 2
     */

    @SerializedName("token")
    public String token;
    @SerializedName("isDefault")
    public String isDefault;
}
