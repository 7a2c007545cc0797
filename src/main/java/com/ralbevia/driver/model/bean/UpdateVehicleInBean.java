/*
 * Request body for updating a vehicle, with snake_case keys. Every field, the length included, is
 * a string, so values go out as JSON strings rather than numbers.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateVehicleInBean {

    @SerializedName("insurance_policy")
    public String insurancePolicy;
    @SerializedName("operation_img")
    public String operationImg;
    @SerializedName("plate_no")
    public String plateNo;
    @SerializedName("registration_img")
    public String registrationImg;
    @SerializedName("vehicle_id")
    public String vehicleId;
    @SerializedName("vehicle_length")
    public String vehicleLength;
    @SerializedName("vehicle_type")
    public String vehicleType;

}
