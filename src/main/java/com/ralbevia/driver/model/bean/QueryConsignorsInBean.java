/*
 * Gson paging request holding an offset id and a count as strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryConsignorsInBean {


    /**
     * offsetid :
     * count
     */

    @SerializedName(" offsetid ")
    public String offsetid;
    @SerializedName(" count ")
    public String count;
}
