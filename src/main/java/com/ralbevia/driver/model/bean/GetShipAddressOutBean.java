/*
 * Response model for one address: the success, message and error_code wrapper around a result with
 * the same fields and types as an entry of GetShipAddressListOutBean, declared as a separate
 * class.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetShipAddressOutBean {
    /**
     * result : {"shipAddressId":"1","cityName":"","street":"","receiver":"","phoneNum":"",
     * "isDefault":"1","customerId":"1","zipCode":"","cityId":"1000","telPhone":"","regionId":"1","provinceName":"",
     * "regionName":"","provinceId":"1234"}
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
     * shipAddressId and customerId are ints though the sample quotes them, as in "1", because Gson
     * still reads quoted numbers into int fields. Region, province and city ids stay strings.
     */
    public static class ResultEntity {
        /**
         * shipAddressId : 1
         * cityName :
         * street :
         * receiver :
         * phoneNum :
         * isDefault : 1
         * customerId : 1
         * zipCode :
         * cityId : 1000
         * telPhone :
         * regionId : 1
         * provinceName :
         * regionName :
         * provinceId : 1234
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
         * isDefault is kept as text such as "1"; nothing here converts it to a boolean.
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
