/*
 * Gson request body whose annotations keep each key as written, mixing snake_case keys such as
 * drawout_t with camelCase ones such as provLng.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class PublishCaroptionsInBean {


    @SerializedName("userid")
    public String userid;
    @SerializedName("prov")
    public String prov;
    @SerializedName("dest")
    public String dest;
    @SerializedName("drawout_t")
    public String drawoutT;
    @SerializedName("arrived_t")
    public String arrivedT;
    @SerializedName("pathway")
    public String pathway;
    /**
     * Coordinates travel as strings in Lng and Lat pairs for prov and dest, so each end needs both
     * values set.
     */
    @SerializedName("provLng")
    public String provLng;
    @SerializedName("destLng")
    public String destLng;
    @SerializedName("provLat")
    public String provLat;
    @SerializedName("destLat")
    public String destLat;
    @SerializedName("provDetail")
    public String provDetail;
    @SerializedName("destDetail")
    public String destDetail;
    @SerializedName("remark")
    public String remark;
}
