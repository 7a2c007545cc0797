/*
 * Request body with a string token and an int sent under the key id, which goes out as 0 when
 * unset.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetShipAddressInBean {

    /**
     * token : 1
     * id : 3
     */

    @SerializedName("token")
    public String token;
    @SerializedName("id")
    public int id;
}
