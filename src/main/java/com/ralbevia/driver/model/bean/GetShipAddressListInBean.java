/*
 * Request body whose only field is a string token.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetShipAddressListInBean {

    /**
     * token : 1
     */

    @SerializedName("token")
    public String token;
}
