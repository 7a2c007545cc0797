/*
 * Gson paging request for one consignor's cargo, keyed by consignor_id with an offset id and a
 * count.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryConsignorCargosInBean {


    /**
     * consignor_id :
     * offsetid :
     * count :
     */

    @SerializedName("consignor_id")
    public String consignor_id;
    @SerializedName("offsetid ")
    public String offsetid;
    @SerializedName("count")
    public String count;
}
