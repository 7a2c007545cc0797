/*
 * Request carrying the id of the consignor to follow, sent under the key consignor_id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class FocusConsignorInBean {

    /**
     * consignor_id : C0488878EBA14E9e6GMB
     */

    @SerializedName("consignor_id")
    public String consignorId;
}
