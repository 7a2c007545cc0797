/*
 * Gson-mapped login reply: success flag, message, error code, and a result with the carrier type,
 * two authentication statuses and whether the user is a driver.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarrierLoginOutBean {


    /**
     * error_code :
     * message :
     * result : {"carrier_type":0,"enterprise_auth_status":"0","is_driver":false,"personal_auth_status":0}
     * success : true
     */

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {

        /**
         * carrier_type : 0
         * enterprise_auth_status : 0
         * is_driver : false
         * personal_auth_status : 0   0：未认证，
         * 1：已拒绝，
         * 2：已通过，
         * 3：认证中
         */
        @SerializedName("carrier_type")
        public int carrierType;
        /**
         * The statuses are strings, so a numeric 0 in the JSON arrives as "0" and must be compared
         * as text.
         */
        @SerializedName("enterprise_auth_status")
        public String enterpriseAuthStatus;
        /**
         * is_driver defaults to false when the key is absent, the same as an explicit false.
         */
        @SerializedName("is_driver")
        public boolean isDriver;
        @SerializedName("personal_auth_status")
        public String personalAuthStatus;
    }
}
