/*
 * Request body that filters published cargo by goods_type, publish_num and publish_unit, plus
 * offsetid and count. Each is a string, and with Gson's defaults a null filter is not sent at all.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryPublishedCargoListInBean {
    @SerializedName("goods_type")
    public String goodsType;
    @SerializedName("publish_num")
    public String publishNum;
    @SerializedName("publish_unit")
    public String publishUnit;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;


}
