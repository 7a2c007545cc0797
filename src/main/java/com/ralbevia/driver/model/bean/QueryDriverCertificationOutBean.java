/*
 * Holds the parsed certification reply for one driver. Here result is a single object rather than
 * a list, with identity data, image references and several status strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryDriverCertificationOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    /**
     * Every field is a String, so any status check is a text comparison. A key missing from the
     * reply leaves its field null rather than an empty value.
     */
    public static class ResultEntity {

        @SerializedName("driver_name")
        public String driverName;
        @SerializedName("identity_no")
        public String identityNo;
        @SerializedName("identity_no_name_status")
        public String identityNoNameStatus;
        @SerializedName("driver_auth_status")
        public String driverAuthStatus;
        @SerializedName("driving_license_img")
        public String drivingLicenseImg;//驾驶证照片
        @SerializedName("identity_back_img")
        public String identityBackImg;//身份证照片
        /**
         * drivingLicenseImgStatus and headImgStatus sit beside the images they describe. Each is
         * read from its own key, so nothing here keeps an image and its status in step.
         */
        @SerializedName("driving_license_img_status")
        public String drivingLicenseImgStatus;
        @SerializedName("qualification_certificate")
        public String qualificationCertificate;
        @SerializedName("visit_card_img")
        public String visitCardImg;//名片
        @SerializedName("personal_auth_status")
        public String personalAuthStatus;
        @SerializedName("head_img")
        public String headImg; //头像
        @SerializedName("head_img_status")
        public String headImgStatus; //头像审核状态
    }
}
