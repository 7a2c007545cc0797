/*
 * Reply with a driver's basic profile under a carrier. It holds the name, avatar path, carrier
 * type, and two status strings, one for personal authentication and one for driver authentication.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetCarrierDriverBasicInfoOutBean {

    /**
     * success : true
     * error_code : error_code
     * message : message
     * result : result
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;

    public static class ResultEntity {
        @SerializedName("personal_auth_status")
        public String personalAuthStatus;
        @SerializedName("carrier_type")
        public String carrierType;
        @SerializedName("head_img")
        public String headImg;
        /**
         * driverAuthStatus is kept apart from personalAuthStatus, so the state of each check is
         * read on its own.
         */
        @SerializedName("driver_auth_status")
        public String driverAuthStatus;
        @SerializedName("driver_name")
        public String driverName;
    }
}
