/*
 * Request body carrying offsetid and count, each written to JSON as a string.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryMotorcadesInBean {

    @SerializedName(" offsetid ")
    public String offsetid;
    @SerializedName("count")
    public String count;

}
