/*
 * Holds the parsed reply of a driver list scoped to a carrier. It gives an int total and entries
 * with identity, contact, location, image and status strings. Field names mix camelCase and
 * snake_case, but each is bound through @SerializedName, so the Java spelling does not affect
 * which key is read.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryDriversOfCarrierOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {

        @SerializedName("total")
        public int total;
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {

            @SerializedName("driver_id")
            public String driverId;
            /**
             * The key driver_name fills name here, while QueryDriversOutBean puts the same key
             * into driverName.
             */
            @SerializedName("driver_name")
            public String name;
            @SerializedName("head_img")
            public String headImg;
            @SerializedName("identity_no")
            public String identityNo;
            @SerializedName("motorcade_id")
            public String motorcadeId;
            @SerializedName("phone_num")
            public String phoneNum;
            /**
             * longitude and latitude stay strings. Code needing numbers must parse them, e.g.
             * Double.parseDouble("121.5"), and handle null when a key is absent.
             */
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("identity_img")
            public String identityImg; //身份证正面照
            @SerializedName("identity_back_img")
            public String identityBackImg; //身份证背面照
            @SerializedName("driving_license_img")
            public String drivingLicenseImg;
            /**
             * The status fields are plain strings compared as text. None of them is parsed into an
             * enum or a number here.
             */
            @SerializedName("driver_auth_status")
            public String driver_auth_status;
            @SerializedName("driving_license_code")
            public String drivingLicenseCode;
            @SerializedName("qualification_certificate")
            public String qualification_certificate;//从业资格证
            /**
             * location_time is kept as raw text and never parsed into a date.
             */
            @SerializedName("location_time")
            public String location_time;
            @SerializedName("address")
            public String address;
            @SerializedName("personal_auth_status")
            public String personal_auth_status;
        }
    }
}
