/*
 * Gson-mapped object carrying a single carrier_id, held as a String so it serializes quoted.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ConsignorCancelFocusInBean {

    /**
     * carrier_id : 承运人标识
     */
    @SerializedName("carrier_id")
    public String carrierId;
}
