/*
 * Request body for a goods search. typeId, page and size are primitives, so they are serialized as
 * 0 when unset, while null Strings are omitted by default.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class SearchGoodsInBean {

    @SerializedName("name")
    public String name;
    @SerializedName("productId")
    public String productId;
    @SerializedName("typeId")
    public int typeId;
    @SerializedName("orderType")
    public String orderType;
    @SerializedName("page")
    public int page;
    @SerializedName("size")
    public int size;

}
