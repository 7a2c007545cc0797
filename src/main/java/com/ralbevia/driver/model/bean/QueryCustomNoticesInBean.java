/*
 * Request body whose offsetid and count are both written as JSON strings, so a number like 20 must
 * be passed as "20".
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryCustomNoticesInBean {

    @SerializedName("offsetid")
    public String offsetid;
    @SerializedName("count")
    public String count;


}
