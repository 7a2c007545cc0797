/*
 * Gson-mapped request for saving a shipping address: province, city and region IDs with names,
 * street, receiver, phones, zip code, a default flag, the address ID and a token.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class AddShipAddressInBean {
    /**
     * cityId : 444
     * cityName : 444
     * isDefault : true
     * phoneNum :
     * provinceId : 333
     * provinceName : 333
     * receiver : aaa
     * regionId : 22222
     * regionName : bbb
     * shipAddressId : c44d7
     * street : 1232
     * telPhone :
     * token :
     * zipCode :
     */

    @SerializedName("cityId")
    public String cityId;
    @SerializedName("cityName")
    public String cityName;
    /**
     * Typed String, so a default flag set as "true" is sent as a JSON string, not a boolean.
     */
    @SerializedName("isDefault")
    public String isDefault;
    @SerializedName("phoneNum")
    public String phoneNum;
    @SerializedName("provinceId")
    public String provinceId;
    @SerializedName("provinceName")
    public String provinceName;
    @SerializedName("receiver")
    public String receiver;
    @SerializedName("regionId")
    public String regionId;
    @SerializedName("regionName")
    public String regionName;
    @SerializedName("shipAddressId")
    public String shipAddressId;    //新增传""
    @SerializedName("street")
    public String street;
    @SerializedName("telPhone")
    public String telPhone;
    /**
     * The token travels in the body here, apart from any header an interceptor adds.
     */
    @SerializedName("token")
    public String token;
    @SerializedName("zipCode")
    public String zipCode;

}
