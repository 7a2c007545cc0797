/*
 * Request body with a memo, an id and a name, each written under the exact annotated key string.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateMotorcadeInBean {

    @SerializedName("memo")
    public String memo;
    // The keys below carry surrounding spaces
    @SerializedName(" motorcade_id ")
    public String motorcadeId;
    @SerializedName(" motorcatde_name ")
    public String motorcatdeName;

}
