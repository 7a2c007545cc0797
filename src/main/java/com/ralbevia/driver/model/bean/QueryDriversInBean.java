/*
 * Request body that selects drivers by motorcade_id, with offsetid and count, all written to JSON
 * as strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryDriversInBean {

    @SerializedName("motorcade_id")
    public String motorcadeId;
    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;


}
