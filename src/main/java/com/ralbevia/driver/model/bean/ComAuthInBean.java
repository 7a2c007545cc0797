package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ComAuthInBean {
    /**
     * accessToken：meta   Token
     * company_name:meta 企业名称
     * company_no_path：text 企业营业执照照片地址
     * enterprise_img：text 企业头像地址
     * legal_person_img：text  法人身份照片地址
     * manager_name：meta  管理人名称
     * managerPhone：meta 管理人电话
     * user_type：meta 3
     */

    @SerializedName("company_name")
    public String consignorName;
    @SerializedName("company_no_path")
    public String companyNoPath;
    /**
     * headImg is sent as enterprise_img and consignorName as company_name; SerializedName sets the
     * keys, not the field names.
     */
    @SerializedName("enterprise_img")
    public String headImg;
    @SerializedName("legal_person_img")
    public String legalPersonImg;
    @SerializedName("manager_name")
    public String managerName;
    @SerializedName("manager_phone")
    public String managerPhone;
}
