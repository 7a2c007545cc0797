/*
 * Carries one vehicle_id String; a null value leaves the key out under default Gson settings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteVehicleInBean {

    /**
     * vehicle_id : 车标识
     */
    @SerializedName("vehicle_id")
    public String vehicleId;
}
