/*
 * Gson-mapped personal certification request: carrier name, ID number, and image strings for a
 * head photo, a qualification certificate and a visiting card.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarrierPersonalCertificationInBean {
    /**
     * carrier_name : sdf
     * head_img : ahdfkj1adkcjZfYqRrMl6ZNzX8H9D0qL
     * identity_no :
     * qualification_certificate : NVKyyXiTjIT4+BSmV9OUrDHj9XbTpwubFH1g0RebBnRSkVeUu8mlb5QXfn3hF75y
     * visit_card_img : NVKyyXiTjIT4+BSmV9OUrDHj9XbTpwubFH1g0RebBnRSkVeUu8mlb5QXfn3hF75y
     */

    @SerializedName("carrier_name")
    public String carrierName;
    @SerializedName("head_img")
    public String headImg;
    /**
     * The ID number stays text, so leading zeros and letters pass through unchanged.
     */
    @SerializedName("identity_no")
    public String identityNo;
    @SerializedName("qualification_certificate")
    public String qualificationCertificate;
    @SerializedName("visit_card_img")
    public String visitCardImg;
}
