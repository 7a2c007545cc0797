/*
 * Gson-mapped holder for a JSON object with message, error_code, success and a nested result
 * object whose eleven keys land in ResultEntity. Each @SerializedName sets the JSON key, so
 * renaming a Java field does not change which key is read.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ComAuthInfoOutBean {

    /**
     * message : 消息提示
     * error_code : 错误码
     * result : {"company_name":"公司名称","consignor_type":"发货人类型","company_name_status":"状态","company_no_path":"路径",
     * "company_no_path_status":"公司营业执照审核状态","enterprise_auth_status":"审核状态","legal_person_img":"法人身份证",
     * "enterprise_img":"企业证件","personal_auth_status":"审核状态","manager_name":"姓名",
     * "manager_phone":"电话"}
     * success : true
     */
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("result")
    public ResultEntity result;
    /**
     * A primitive, so a reply that omits success reads as false. An absent result key leaves
     * result null, so code reading its fields needs a null check first.
     */
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {
        /**
         * company_name :公司名称
         * consignor_type : 发货人类型
         * company_name_status : 状态
         * company_no_path :路径
         * company_no_path_status : 公司营业执照审核状态
         * enterprise_auth_status : 审核状态
         * legal_person_img : 法人身份证
         * enterprise_img : 企业证件
         * personal_auth_status : 审核状态
         * manager_name : 姓名
         * manager_phone : 电话
         */

        @SerializedName("company_name")
        public String companyName;
        /**
         * Declared int, unlike the String fields beside it, so the JSON value must be a number or
         * a numeric string such as "2", and a missing key leaves 0. ConsignorLoginOutBean holds
         * the same key as a String.
         */
        @SerializedName("consignor_type")
        public int consignorType;
        @SerializedName("company_name_status")
        public String companyNameStatus;
        @SerializedName("company_no_path")
        public String companyNoPath;
        @SerializedName("company_no_path_status")
        public String companyNoPathStatus;
        @SerializedName("enterprise_auth_status")
        public String enterpriseAuthStatus;
        @SerializedName("legal_person_img")
        public String legalPersonImg;
        @SerializedName("enterprise_img")
        public String enterpriseImg;
        @SerializedName("personal_auth_status")
        public String personalAuthStatus;
        @SerializedName("manager_name")
        public String managerName;
        @SerializedName("manager_phone")
        public String managerPhone;
    }
}
