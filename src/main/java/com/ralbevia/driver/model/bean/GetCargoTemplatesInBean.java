/*
 * Request for cargo templates filtered by goods_type and paged through offsetid and count, all
 * sent as strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetCargoTemplatesInBean {

    /**
     * goods_type :
     * offsetid :
     * count :
     */

    @SerializedName("goods_type")
    public String goodsType;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;
}
