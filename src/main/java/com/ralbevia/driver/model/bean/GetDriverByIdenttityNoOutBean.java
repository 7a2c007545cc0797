/*
 * Response model for a driver record: the success, message and error_code wrapper around one
 * result of image references, their status codes and personal details, all strings. Each image
 * field is paired with its own *_status field, read from a separate key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetDriverByIdenttityNoOutBean {

    /**
     * result : {"driver_name":"","head_img":"",
     * "driving_license_img":"",
     * "identity_back_img":"",
     * "identity_img_status":"2","driving_license_img_status":"2","identity_no_name_status":"2","identity_no":"",
     * "identity_img":"","identity_back_img_status":"2",
     * "phone_num":"","qualification_certificate":"资格证","head_img_status":"2"}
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
     * Status values such as identity_img_status stay strings; the sample shows "2" for each, and
     * nothing here turns them into numbers, so comparisons must use text.
     */
    public static class ResultEntity {
        /**
         * driver_name :
         * head_img :
         * driving_license_img :
         * identity_back_img :
         * identity_img_status : 2
         * driving_license_img_status : 2
         * identity_no_name_status : 2
         * identity_no :
         * identity_img :
         * identity_back_img_status : 2
         * phone_num :
         * qualification_certificate : 资格证
         * head_img_status : 2
         */

        @SerializedName("driver_name")
        public String driverName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("driving_license_img")
        public String drivingLicenseImg;
        @SerializedName("identity_back_img")
        public String identityBackImg;
        @SerializedName("identity_img_status")
        public String identityImgStatus;
        @SerializedName("driving_license_img_status")
        public String drivingLicenseImgStatus;
        @SerializedName("identity_no_name_status")
        public String identityNoNameStatus;
        @SerializedName("identity_no")
        public String identityNo;
        @SerializedName("identity_img")
        public String identityImg;
        @SerializedName("identity_back_img_status")
        public String identityBackImgStatus;
        /**
         * Phone number is kept as text, so leading zeros or a plus sign survive parsing.
         */
        @SerializedName("phone_num")
        public String phoneNum;
        /**
         * qualification_certificate is a plain string with no matching status field, unlike the
         * image fields.
         */
        @SerializedName("qualification_certificate")
        public String qualificationCertificate;
        @SerializedName("head_img_status")
        public String headImgStatus;
    }
}
