/*
 * Gson-mapped certification request with a company number and four image path strings; each JSON
 * key is exactly the annotation text.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarrierEntCertificationInBean {
    @SerializedName("company_no")
    public String companyNo;
    @SerializedName("company_no_path")
    public String companyNoPath;
    @SerializedName("legal_person_img")
    public String legalPersonImg;
    @SerializedName("org_code_img ")
    public String orgCodeImg;
    @SerializedName("tax_registration_img ")
    public String taxRegistrationImg;


}
