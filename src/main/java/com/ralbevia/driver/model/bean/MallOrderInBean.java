/*
 * Request body for a paged mall order list filtered by order state; page and size are always sent,
 * even when 0.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class MallOrderInBean {

    /**
     * orderState : 201
     * page : 1
     * size : 10
     */

    @SerializedName("token")
    public String token;
    @SerializedName("orderState")
    public String orderState;
    @SerializedName("page")
    public int page;
    @SerializedName("size")
    public int size;
}
