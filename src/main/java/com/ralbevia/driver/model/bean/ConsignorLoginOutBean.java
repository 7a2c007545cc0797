/*
 * Gson-mapped reply whose result object carries five String fields: the consignor's name, company,
 * type and two status values. A missing result key leaves result null, and a missing success key
 * leaves success false.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ConsignorLoginOutBean {

    /**
     * message : 消息提示
     * error_code : 错误码
     * result : {"consignor_name":"姓名","company_name":"公司名称","consignor_type":"发货人类型","personal_auth_status":
     * "审核状态","enterprise_auth_status":"审核状态"}
     * success : true
     */
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {
        /**
         * consignor_name : 姓名
         * company_name :公司名称
         * consignor_type : 发货人类型
         * personal_auth_status : 审核状态
         * enterprise_auth_status : 审核状态
         */
        @SerializedName("consignor_name")
        public String consignorName;
        @SerializedName("company_name")
        public String companyName;
        /**
         * Kept as a String here, while ComAuthInfoOutBean reads the same consignor_type key into
         * an int. A value like "2" therefore arrives as text and needs parsing before any numeric
         * comparison.
         */
        @SerializedName("consignor_type")
        public String consignorType;
        @SerializedName("personal_auth_status")
        public String personalAuthStatus;
        @SerializedName("enterprise_auth_status")
        public String enterpriseAuthStatus;
    }
}
