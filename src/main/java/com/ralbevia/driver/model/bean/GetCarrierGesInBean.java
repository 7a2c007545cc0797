/*
 * Request carrying one carrier id, bound through the key in its @SerializedName annotation.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetCarrierGesInBean {

    /**
     * carrier_id :
     */

    @SerializedName(" carrier_id")
    public String carrierId;
}
