/*
 * Request body naming one vehicle; Gson writes vehicleId under the "vehicle_id" key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetVehicleInBean {

    /**
     * {
     "vehicle_id": "司机Id(车辆ID)"
     }
     */

    @SerializedName("vehicle_id")
    public String vehicleId;

}
