/*
 * Gson-mapped request carrying one consignor ID under the key "consignor_id".
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarrierCancelFocusInBean {
    @SerializedName("consignor_id")
    public String consignorId;
}
