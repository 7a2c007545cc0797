/*
 * Response model for an address list: the success, message and error_code wrapper plus a top-level
 * total, around a result whose saList holds one entry per address. Each entry has int
 * shipAddressId and customerId and keeps region, province, city and zip codes as strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetShipAddressListOutBean {


    /**
     * result : {"saList":[{"shipAddressId":7,"cityName":"P_中国市3","street":"P_中国市3的中国街道4","receiver":"","phoneNum":
     * "","isDefault":"1","customerId":2,"zipCode":"110000","cityId":"110101","telPhone":"","regionId":"110000",
     * "provinceName":"P_中国","regionName":"中国","provinceId":"110000"},{"shipAddressId":6,"cityName":"P_中国市","street":"P_中国市的中国街道",
     * "receiver":"","phoneNum":"","isDefault":"0","customerId":2,"zipCode":"110000","cityId":"110000","telPhone":"",
     * "regionId":"110000","provinceName":"P_中国","regionName":"中国","provinceId":"110000"},{"shipAddressId":4,"cityName":"P_中国市",
     * "street":"P_中国市的中国街道","receiver":"","phoneNum":"","isDefault":"0","customerId":2,"zipCode":"110000","cityId":"110000",
     * "telPhone":"","regionId":"110000","provinceName":"P_中国","regionName":"中国","provinceId":"110000"},{"shipAddressId":2,
     * "cityName":"P_中国市","street":"P_中国市的中国街道5","receiver":"","phoneNum":"","isDefault":"0","customerId":2,
     * "zipCode":"110000","cityId":"110000","telPhone":"","regionId":"110000","provinceName":"P_中国","regionName":"中国",
     * "provinceId":"110000"}]}
     * total : 4
     * success : true
     * message : 成功获取默认卡信息
     * error_code :
     */
    @SerializedName("result")
    public ResultEntity result;
    /**
     * total sits beside success, outside result, so it is read from the top level; the sample
     * gives 4, matching its four saList entries.
     */
    @SerializedName("total")
    public int total;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;

    /**
     * saList is the only key: a missing key leaves it null and [] gives an empty list.
     */
    public static class ResultEntity {
        @SerializedName("saList")
        public List<SaListEntity> saList;

        public static class SaListEntity {
            /**
             * shipAddressId : 7
             * cityName : P_中国市3
             * street : P_中国市3的中国街道4
             * receiver :
             * phoneNum :
             * isDefault : 1
             * customerId : 2
             * zipCode : 110000
             * cityId : 110101
             * telPhone :
             * regionId : 110000
             * provinceName : P_中国
             * regionName : 中国
             * provinceId : 110000
             */
            @SerializedName("shipAddressId")
            public int shipAddressId;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("street")
            public String street;
            @SerializedName("receiver")
            public String receiver;
            @SerializedName("phoneNum")
            public String phoneNum;
            /**
             * isDefault is text; in the sample shipAddressId 7 has "1" and the other three entries
             * have "0".
             */
            @SerializedName("isDefault")
            public String isDefault;
            @SerializedName("customerId")
            public int customerId;
            @SerializedName("zipCode")
            public String zipCode;
            /**
             * Codes such as cityId "110101" stay strings, so they compare as text and keep any
             * leading zeros.
             */
            @SerializedName("cityId")
            public String cityId;
            @SerializedName("telPhone")
            public String telPhone;
            @SerializedName("regionId")
            public String regionId;

            /**
             * Province and region each have separate name and id fields; the sample gives
             * provinceId and regionId the same value, "110000".
             */
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("regionName")
            public String regionName;
            @SerializedName("provinceId")
            public String provinceId;
        }
    }
}
