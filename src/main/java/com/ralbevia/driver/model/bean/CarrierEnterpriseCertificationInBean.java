/*
 * Gson-mapped enterprise certification request: company name, licence and legal-person image
 * paths, an enterprise image, and a manager's name and phone.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarrierEnterpriseCertificationInBean {
    /**
     * carrier_name : testtest
     * company_no_path : RuWCnQmL2WRxn0/4uvm7FKtZ7dw7vcq/hJt2wh6ijsQeGbv3wINgFDi4AgNjgVDd
     * enterprise_img : ahdfkj1adkcjZfYqRrMl6ZNzX8H9D0qL
     * legal_person_img : RuWCnQmL2WRxn0/4uvm7FKtZ7dw7vcq/hJt2wh6ijsQeGbv3wINgFDi4AgNjgVDd
     * manager_name : sdjfklsdjf
     * manager_phone :
     */

    @SerializedName("company_name")
    public String carrierName;
    @SerializedName("company_no_path")
    public String companyNoPath;
    /**
     * The field is named headImg but is written under enterprise_img, just as carrierName above is
     * written under company_name; the annotation decides the key.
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
