/*
 * Holds the parsed reply for a single vehicle: the usual success, error code and message envelope
 * around one ResultEntity. It carries the same plate, type, length and image fields as the
 * plate-number lookup reply. It adds an auth status, vehicle and motorcade ids and two maintenance
 * times, all as unparsed strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetVehicleOutBean {

    /**
     * "success": true,
     "error_code": "0",
     "message": "returned successfully",
     "result":
     {
     "plate_no_status": "1",
     "vehicle_type": "0",
     "vehicle_length": "2",
     "auth_status": "1",
     "insurance_policy": "",
     "vehicle_type_name": "厢式车",
     "vehicle_length_name": "8.6米",
     "registration_img_status": "1",
     "operation_img_status": "2",
     "vehicle_id": "12",
     "motorcade_id": "车队Id",
     "next_maintain": "到期时间",
     "last_maintain": "最后维修时间"
     }
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    /**
     * Null when the key is missing from the reply, so check success first.
     */
    @SerializedName("result")
    public ResultEntity result;

    public static class ResultEntity {

        @SerializedName("plate_no")
        public String plateNo;
        @SerializedName("plate_no_status")
        public String plateNoStatus;
        @SerializedName("vehicle_type")
        public String vehicleType;
        @SerializedName("vehicle_length")
        public String vehicleLength;
        /**
         * Kept as text; compare it with equals against string codes such as "1".
         */
        @SerializedName("auth_status")
        public String authStatus;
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
        @SerializedName("vehicle_id")
        public String vehicleId;
        @SerializedName("motorcade_id")
        public String motorcadeId;
        /**
         * Times arrive as plain strings and are not parsed here, so any date handling happens in
         * the caller.
         */
        @SerializedName("next_maintain")
        public String nextMaintain;
        @SerializedName("last_maintain")
        public String lastMaintain;

    }
}
