/*
 * Carries one cargo_id, held as a String so it serializes quoted.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteCargoInBean {

    /**
     * cargo_id : 货物标识
     */
    @SerializedName("cargo_id")
    public String cargoId;
}
