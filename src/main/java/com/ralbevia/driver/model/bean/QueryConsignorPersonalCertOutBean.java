/*
 * Response model for a consignor's personal certification record: the Gson envelope wraps a
 * ResultEntity with consignor type, both auth statuses, and the personal details and review
 * statuses from its second sample block.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 查询货主个人认证信息
 */

public class QueryConsignorPersonalCertOutBean {

    @SerializedName("error_code")
    public String errorCode; //错误码：0(成功),-1(失败，未知原因),-9999(失败，其他系统原因),-2(失败，手机号不能为空),-4(失败，用户已失效)
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    /**
     * consignorType is an int, so Gson accepts 1 or a quoted 1 but fails on an empty or
     * non-numeric consignor_type; the statuses are strings and take any text.
     */
    public static class ResultEntity {
        /**
         * consignor_type : 1
         * enterprise_auth_status : 2
         * personal_auth_status : 3
         */

        @SerializedName("consignor_type")
        public int consignorType;   //货主类型 1个人,2企业一般纳税人(需提供：营业执照、银行开户许可证请用户上传各证件照，纳税人资格证书 ), 3企业小规模纳税人(不需要增值税纳税人资格证书)
        @SerializedName("enterprise_auth_status")
        public String enterpriseAuthStatus;
        @SerializedName("personal_auth_status")
        public String personalAuthStatus;
        /**
         * head_img :
         * head_img_status : 1
         * consignor_name :
         * identity_no :
         * identity_no_name_status : 1
         * visit_card_img :
         */

        @SerializedName("head_img")
        public String headImg;
        @SerializedName("head_img_status")
        public String headImgStatus;
        @SerializedName("consignor_name")
        public String consignorName;
        @SerializedName("identity_no")
        public String identityNo;
        @SerializedName("identity_no_name_status")
        public String identityNoNameStatus;
        /**
         * Empty in the sample, so check for an empty string as well as null.
         */
        @SerializedName("visit_card_img")
        public String visitCardImg;
    }
}
