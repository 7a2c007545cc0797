/*
 * Request body naming one cargo; the id goes out under "cargo_id".
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GrabOrderAgainInBean {

    /**
     * cargo_id : aedb8af4d4704115a4c7d75141164f0c
     */

    @SerializedName("cargo_id")
    public String cargoId;
}
