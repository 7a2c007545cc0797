/*
 * Request body for a system-notice query, sending count and offsetid as strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QuerySystemNoticesInBean {
    @SerializedName("count")
    public String count;
    @SerializedName("offsetid")
    public String offsetid;
}
