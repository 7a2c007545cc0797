/*
 * Request body naming a single cargo by cargo_id for a refresh call.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class RefreshCargoInBean {
    @SerializedName("cargo_id")
    public String cargoId;

}
