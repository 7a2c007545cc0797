/*
 * Holds the parsed reply of a driver list for one motorcade query. It gives an int total plus
 * entries with identity, contact, coordinates, image references and status strings. The JSON keys
 * match those of QueryDriversOfCarrierOutBean, but the field names here are all camelCase.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryDriversOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    /**
     * total is an int, so a missing key reads as 0, which cannot be told apart from a real count
     * of zero.
     */
    public static class ResultEntity {

        @SerializedName("total")
        public int total;
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {

            @SerializedName("driver_id")
            public String driverId;
            @SerializedName("driver_name")
            public String driverName;
            @SerializedName("identity_no")
            public String identityNo;
            @SerializedName("motorcade_id")
            public String motorcadeId;
            @SerializedName("phone_num")
            public String phoneNum;
            /**
             * Coordinates stay strings, so any distance or map use needs parsing and a null check
             * first.
             */
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("identity_img")
            public String identityImg;
            @SerializedName("identity_back_img")
            public String identityBackImg;
            @SerializedName("driving_license_img")
            public String drivingLicenseImg;
            @SerializedName("driver_auth_status")
            public String driverAuthStatus;
            @SerializedName("driving_license_code")
            public String drivingLicenseCode;
            @SerializedName("qualification_certificate")
            public String qualificationCertificate;
            /**
             * locationTime holds the raw location_time text, with no date conversion.
             */
            @SerializedName("location_time")
            public String locationTime;
            @SerializedName("address")
            public String address;
            @SerializedName("personal_auth_status")
            public String personalAuthStatus;
        }
    }
}
