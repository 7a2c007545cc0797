/*
 * Request body naming, by carrier_id, the carrier to drop out from.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DropOutFromMotorcadeInBean {

    /**
     * carrier_id : C0488878EBA14E9e6GMB
     */

    @SerializedName("carrier_id")
    public String carrierId;
}
