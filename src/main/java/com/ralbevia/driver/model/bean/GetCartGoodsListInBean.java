/*
 * Request for cart goods with paging. limit and offset are primitive ints, so Gson sends 0 for
 * either when unset, together with the token.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetCartGoodsListInBean {
    /**
     * limit : 0
     * offset : 0
     * token : string
     */

    @SerializedName("limit")
    public int limit;
    @SerializedName("offset")
    public int offset;
    @SerializedName("token")
    public String token;
}
