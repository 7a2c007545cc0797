/*
 * Response model for a carrier's enterprise certification record. The Gson envelope wraps a
 * ResultEntity with the carrier type, enterprise and personal auth statuses, company and manager
 * details, three image paths and per-item review statuses such as company_name_status.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class QueryCarrierEnterpriseCertOutBean {

    /**
     * error_code : 0
     * message : ok
     * result : {"carrier_type":1,"enterprise_auth_status":0,"personal_auth_status":1,"company_name":"","company_name_status":0,"manager_name":"","manager_phone":"","legal_person_img":"","enterprise_img":"","company_no_path":"","company_no_path_status":0}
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

    /**
     * carrierType is an int while the other codes are strings; the sample sends all of them as
     * bare numbers, which Gson accepts for either type, but an empty or non-numeric carrier_type
     * fails parsing.
     */
    public static class ResultEntity {
        /**
         * carrier_type : 1
         * enterprise_auth_status : 0
         * personal_auth_status : 1
         * company_name :
         * company_name_status : 0
         * manager_name :
         * manager_phone :
         * legal_person_img :
         * enterprise_img :
         * company_no_path :
         * company_no_path_status : 0
         */

        @SerializedName("carrier_type")
        public int carrierType;
        @SerializedName("enterprise_auth_status")
        public String enterpriseAuthStatus;
        @SerializedName("personal_auth_status")
        public String personalAuthStatus;
        @SerializedName("company_name")
        public String companyName;
        /**
         * Per-item status for companyName, alongside companyNoPathStatus for companyNoPath; 0 in
         * the sample.
         */
        @SerializedName("company_name_status")
        public String companyNameStatus;
        @SerializedName("manager_name")
        public String managerName;
        @SerializedName("manager_phone")
        public String managerPhone;
        @SerializedName("legal_person_img")
        public String legalPersonImg;
        @SerializedName("enterprise_img")
        public String enterpriseImg;
        @SerializedName("company_no_path")
        public String companyNoPath;
        @SerializedName("company_no_path_status")
        public String companyNoPathStatus;
    }
}
