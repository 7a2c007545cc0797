/*
 * Request body for a paged list of sub-orders, sending offsetid and count as strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class MyConsignorSubOrdersInBean {

    /**
     * offsetid : 偏移id
     * count : 10（每次显示几条记录）
     */

    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;
}
