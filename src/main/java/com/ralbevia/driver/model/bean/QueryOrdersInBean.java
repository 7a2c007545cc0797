/*
 * Request body that selects by cargo_id, with offsetid and count, all written to JSON as strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryOrdersInBean {

    @SerializedName("cargo_id")
    public String cargoId;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;



}
