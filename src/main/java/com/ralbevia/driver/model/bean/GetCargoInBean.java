/*
 * Request naming one cargo listing by id, sent under cargo_id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetCargoInBean {

    /**
     * cargo_id : C0488878EBA14E9e6GMB
     */

    @SerializedName("cargo_id")
    public String cargoId;
}
