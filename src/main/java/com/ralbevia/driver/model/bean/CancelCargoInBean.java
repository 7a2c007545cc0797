/*
 * Gson-mapped request carrying one cargo ID under the key "cargo_id".
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CancelCargoInBean {
    @SerializedName("cargo_id")
    public String cargoId;
}
