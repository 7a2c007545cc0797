/*
 * Holds the Gson-parsed reply to a vehicle lookup by plate number. A success flag, error code and
 * message wrap one nested ResultEntity with the vehicle's registration fields. Every status, type
 * and length value stays a raw JSON string, so callers compare text such as "1" rather than
 * numbers.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetVehicleByPlateNoOutBean {

    /**
     * "success": true,
     "error_code": "0",
     "message": "returned successfully",
     "result":
     {
     "plate_no_status": "1",
     "vehicle_type": "0",
     "vehicle_length": "2",
     "insurance_policy": "",
     "vehicle_type_name": "厢式车",
     "vehicle_length_name": "8.6米",
     "registration_img_status": "1",
     "operation_img_status": "2"
     }
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    /**
     * Stays null when the reply has no "result" key, so check success and null before reading it.
     */
    @SerializedName("result")
    public ResultEntity result;

    /**
     * Each coded value comes with its own server-supplied display name, e.g. vehicle_length "2"
     * with vehicle_length_name, and each image field has its own status string.
     */
    public static class ResultEntity {

        @SerializedName("plate_no")
        public String plateNo;
        @SerializedName("plate_no_status")
        public String plateNoStatus;
        @SerializedName("vehicle_type")
        public String vehicleType;
        @SerializedName("vehicle_length")
        public String vehicleLength;
        @SerializedName("insurance_policy")
        public String insurancePolicy;
        @SerializedName("vehicle_type_name")
        public String vehicleTypeName;
        @SerializedName("vehicle_length_name")
        public String vehicleLengthName;
        @SerializedName("registration_img")
        public String registrationImg;
        @SerializedName("registration_img_status")
        public String registrationImgStatus;
        @SerializedName("operation_img")
        public String operationImg;
        @SerializedName("operation_img_status")
        public String operationImgStatus;

    }
}
