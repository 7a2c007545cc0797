/*
 * Request body carrying one int productId, sent as 0 when unset.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetProductDetailInBean {

    @SerializedName("productId")
    public int productId;

}
