/*
 * Request body for a page of the shopping-cart list: the token plus int offset and limit, both
 * sent as 0 if unset.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ShopCarListInBean {

    @SerializedName("token")
    public String token;
    @SerializedName("offset")
    public int offset;
    @SerializedName("limit")
    public int limit;
}
