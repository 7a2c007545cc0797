/*
 * Request body that selects by waybill_id, with offsetid and count, all written to JSON as
 * strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QuerySolutionDetailInBean {

    @SerializedName("waybill_id")
    public String waybillId;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;

}
