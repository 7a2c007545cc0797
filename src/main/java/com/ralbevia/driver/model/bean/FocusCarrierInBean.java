/*
 * Request carrying the id of the carrier to follow, sent as carrier_id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class FocusCarrierInBean {

    /**
     * carrier_id : C0488878EBA14E9e6GMB
     */

    @SerializedName("carrier_id")
    public String carrierId;
}
