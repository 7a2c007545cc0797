/*
 * Response model for one address with the success, message and error_code wrapper; its result
 * repeats the fields and types of GetShipAddressOutBean's result in a separate class, so a change
 * to the shape must be made in each.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetShopAddressOutBean {


    /**
     * result : {"shipAddressId":"5","cityName":"中国市","street":"中国市的中国街道3","receiver":"","phoneNum":""
     * ,"isDefault":"1","customerId":"2","zipCode":"110000","cityId":"110000","telPhone":"","regionId":"110000",
     * "provinceName":"中国","regionName":"中国","provinceId":"110000"}
     * success : true
     * message : 成功获取默认卡信息
     * error_code :
     */
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;

    /**
     * The sample quotes shipAddressId "5" and customerId "2", which Gson parses into these int
     * fields, while cityId, regionId and provinceId stay text such as "110000".
     */
    public static class ResultEntity {
        /**
         * shipAddressId : 5
         * cityName : 中国市
         * street : 中国市的中国街道3
         * receiver :
         * phoneNum :
         * isDefault : 1
         * customerId : 2
         * zipCode : 110000
         * cityId : 110000
         * telPhone :
         * regionId : 110000
         * provinceName : 中国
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
         * isDefault stays a String, so callers compare it against text such as "1".
         */
        @SerializedName("isDefault")
        public String isDefault;
        @SerializedName("customerId")
        public int customerId;
        @SerializedName("zipCode")
        public String zipCode;
        @SerializedName("cityId")
        public String cityId;
        @SerializedName("telPhone")
        public String telPhone;
        @SerializedName("regionId")
        public String regionId;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("regionName")
        public String regionName;
        @SerializedName("provinceId")
        public String provinceId;
    }
}
