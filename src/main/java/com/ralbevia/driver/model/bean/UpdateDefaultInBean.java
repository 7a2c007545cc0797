/*
 * Request body naming a shipping address id along with the token.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateDefaultInBean {

    @SerializedName("shipAddressId")
    public int shipAddressId;
    @SerializedName("token")
    public String token;
}
