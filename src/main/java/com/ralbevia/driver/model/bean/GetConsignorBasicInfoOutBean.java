/*
 * Response model that Gson fills with a consignor's summary: the usual success, message and
 * error_code wrapper around one result made only of string fields.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetConsignorBasicInfoOutBean {


    /**
     * result : {"personal_auth_status":"2","good_comment_rate":"3","enterprise_auth_status":"","head_img":"",
     * "consignor_name":"","total_waybill":"10"}
     * success : true
     * message : 成功获取货主信息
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
     * Every value, counts and rates included, such as total_waybill and good_comment_rate, is held
     * as a String, so numeric use needs parsing by the caller. Field and key names differ for two
     * entries: realNameAuth is read from personal_auth_status and enterpriseAuth from
     * enterprise_auth_status.
     */
    public static class ResultEntity {
        /**
         * personal_auth_status : 2
         * good_comment_rate : 3
         * enterprise_auth_status :
         * head_img :
         * consignor_name :
         * total_waybill : 10
         */
        @SerializedName("personal_auth_status")
        public String realNameAuth;
        @SerializedName("good_comment_rate")
        public String goodCommentRate;
        @SerializedName("enterprise_auth_status")
        public String enterpriseAuth;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("consignor_name")
        public String consignorName;
        @SerializedName("total_waybill")
        public String totalWaybill;
    }

}
