/*
 * Request body for a paged cargo list driven by offsetid and count, with every value sent as a
 * string.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class MyCargoListInBean {

    /**
     * offsetid : 偏移id
     * count : 每页显示的条数-1
     * goods_type : 货物类型（不传显示全部）
     * expire_days : 我的货单剩余有效期
     */

    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;
    /**
     * If left null, default Gson omits this key, so no goods-type filter is sent.
     */
    @SerializedName("goods_type")
    public String goodsType;
    @SerializedName("expire_days")
    public String expireDays;

}
