/*
 * Response model for a driver record: the success, message and error_code wrapper around one
 * result that repeats every field of GetDriverByIdenttityNoOutBean's result and adds address,
 * driver_id, motorcade_id, driving_license_code and two auth statuses. All nineteen result fields
 * are strings, so ids and status codes need parsing or text comparison.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetDriverOutBean {


    /**
     * result : {"personal_auth_status":"","address":"","identity_img_status":"","head_img":"","identity_back_img":"",
     * "driver_name":"","qualification_certificate":"","driving_license_img":"","identity_back_img_status":"","driver_id":"",
     * "identity_img":"","identity_no_name_status":"","motorcade_id":"","identity_no":"","driving_license_code":"","head_img_status":"",
     * "driving_license_img_status":"","phone_num":"","driver_auth_status":""}
     * success : true
     * message : 成功获取司机信息
     * error_code :
     */

    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;

    /**
     * This class and the identity-number result share no type, so a change to a shared key mapping
     * must be made in both.
     */
    public static class ResultEntity {
        /**
         * personal_auth_status :
         * address :
         * identity_img_status :
         * head_img :
         * identity_back_img :
         * driver_name :
         * qualification_certificate :
         * driving_license_img :
         * identity_back_img_status :
         * driver_id :
         * identity_img :
         * identity_no_name_status :
         * motorcade_id :
         * identity_no :
         * driving_license_code :
         * head_img_status :
         * driving_license_img_status :
         * phone_num :
         * driver_auth_status :
         */

        @SerializedName("personal_auth_status")
        public String personalAuthStatus;
        @SerializedName("address")
        public String address;
        @SerializedName("identity_img_status")
        public String identityImgStatus;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("identity_back_img")
        public String identityBackImg;
        @SerializedName("driver_name")
        public String driverName;
        @SerializedName("qualification_certificate")
        public String qualificationCertificate;
        @SerializedName("driving_license_img")
        public String drivingLicenseImg;
        @SerializedName("identity_back_img_status")
        public String identityBackImgStatus;
        /**
         * driver_id is a String here just as GetDriverInBean sends it, so the value can be passed
         * back unchanged.
         */
        @SerializedName("driver_id")
        public String driverId;
        @SerializedName("identity_img")
        public String identityImg;
        @SerializedName("identity_no_name_status")
        public String identityNoNameStatus;
        /**
         * motorcade_id is text, and it is null when the server omits it or sends null.
         */
        @SerializedName("motorcade_id")
        public String motorcadeId;
        @SerializedName("identity_no")
        public String identityNo;
        @SerializedName("driving_license_code")
        public String drivingLicenseCode;
        @SerializedName("head_img_status")
        public String headImgStatus;
        @SerializedName("driving_license_img_status")
        public String drivingLicenseImgStatus;
        @SerializedName("phone_num")
        public String phoneNum;
        /**
         * personal_auth_status and driver_auth_status are separate keys, both kept as strings with
         * no conversion to numbers.
         */
        @SerializedName("driver_auth_status")
        public String driverAuthStatus;
    }
}
