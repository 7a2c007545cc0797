/*
 * Reply carrying a carrier's profile summary: name, type, avatar path, waybill count, good-comment
 * rate and two authentication states, all as strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetCarrierBasicInfoOutBean {

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;

    public static class ResultEntity {
        /**
         * realNameAuth is filled from the personal_auth_status key and enterpriseAuth from
         * enterprise_auth_status. The annotation, not the field name, decides which key is read.
         */
        @SerializedName("personal_auth_status")
        public String realNameAuth;
        @SerializedName("carrier_name")
        public String carrierName;
        @SerializedName("enterprise_auth_status")
        public String enterpriseAuth;
        @SerializedName("total_waybill")
        public String totalWaybill;
        @SerializedName("good_comment_rate")
        public String goodCommentRate;
        @SerializedName("carrier_type")
        public String carrierType;
        @SerializedName("head_img")
        public String headImg;
    }
}
