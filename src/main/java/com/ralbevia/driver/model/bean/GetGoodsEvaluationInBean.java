/*
 * Request body for a paged query: productId, page and size are ints and go out as 0 when not set.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetGoodsEvaluationInBean {
    /**
     * productId :
     * page :
     * size :
     */
    @SerializedName("productId")
    public int productId;
    @SerializedName("page")
    public int page;
    @SerializedName("size")
    public int size;


}
