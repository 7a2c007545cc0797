/*
 * Carries one maintain_id String; a null value leaves the key out under default Gson settings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteVehicleMaintainInBean {

    /**
     * maintain_id : 保养标识
     */
    @SerializedName("maintain_id")
    public String maintainId;
}
