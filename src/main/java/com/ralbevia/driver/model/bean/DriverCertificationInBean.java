/*
 * Request body for driver certification. Gson writes each public string field under the snake_case
 * key given in its @SerializedName annotation, not under its Java name.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DriverCertificationInBean {
    @SerializedName("driver_name")
    public String driverName;

    @SerializedName("head_img")
    public String headImg;

    @SerializedName("identity_no")
    public String identityNo;

    @SerializedName("qualification_certificate")
    public String qualificationCertificate;

    @SerializedName("driving_license_img")
    public String drivingLicenseImg;

    @SerializedName("visit_card_img")
    public String visitCardImg;
}
