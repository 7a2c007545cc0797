/*
 * Request body with a single string field holding a consignor id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetConsignorInBean {

    /**
     * consignor_id :
     */

    @SerializedName(" consignor_id ")
    public String  consignorId;

}
