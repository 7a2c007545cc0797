/*
 * Response model for a carrier's personal certification record: the Gson envelope wraps a
 * ResultEntity with carrier type, both auth statuses, name, id number, image paths and per-item
 * review statuses such as head_img_status.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 查询车主个人认证信息
 */

public class QueryCarrierPersonalCertOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    /**
     * carrierType is an int, so Gson accepts 1 or a quoted 1 but fails on an empty or non-numeric
     * carrier_type; the other codes are strings and take any text.
     */
    public static class ResultEntity {
        /**
         * carrier_type : 1
         * enterprise_auth_status : 0
         * personal_auth_status : 1
         * head_img :
         * head_img_status : 1
         * carrier_name :
         * identity_no :
         * identity_no_name_status : 1
         * visit_card_img :
         * qualification_certificate :
         */

        @SerializedName("carrier_type")
        public int carrierType;
        @SerializedName("enterprise_auth_status")
        public String enterpriseAuthStatus;
        @SerializedName("personal_auth_status")
        public String personalAuthStatus;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("head_img_status")
        public String headImgStatus;
        @SerializedName("carrier_name")
        public String carrierName;
        @SerializedName("identity_no")
        public String identityNo;
        @SerializedName("identity_no_name_status")
        public String identityNoNameStatus;
        @SerializedName("visit_card_img")
        public String visitCardImg;
        /**
         * Listed in the sample with no paired status field, unlike head_img.
         */
        @SerializedName("qualification_certificate")
        public String qualificationCertificate;
    }
}
