/*
 * Gson-mapped object with a token and the int shipAddressId, which serializes as a JSON number.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteAddressInBean {

    /**
     * shipAddressId : 1
     * token : 令牌
     */
    @SerializedName("token")
    public String token;
    @SerializedName("shipAddressId")
    public int shipAddressId;
}
