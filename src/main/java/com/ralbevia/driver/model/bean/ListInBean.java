/*
 * Request body for a paged, filtered list: token, page and size, plus name and state filters.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ListInBean {

    /**
     * page : 1
     * size : 10
     * name :
     * state :
     */

    @SerializedName("token")
    public String token;
    @SerializedName("page")
    public int page;
    @SerializedName("size")
    public int size;
    /**
     * If left null, default Gson omits this key, so no filter is sent.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("state")
    public String state;
}
