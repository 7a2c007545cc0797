/*
 * Gson target for the carrier vehicle list reply: the envelope fields, then result with a total
 * and a list of entries. Each entry is a shorter vehicle record than the one in
 * QueryVehiclesOutBean. Codes come paired with a *_name description, for example vehicle_type with
 * vehicle_type_name.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryVehiclesOfCarrierOutBean {
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;

    @SerializedName("result")
    public ResultEntity result;

    public static class ResultEntity {
        @SerializedName("total")
        public int total;

        /**
         * list stays null, not empty, when the JSON has no list key.
         */
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {
            @SerializedName("vehicle_id")
            public String vehicleId; //车辆id
            @SerializedName("motorcade_id")
            public String motorcadeId; //车队id
            @SerializedName("plate_no")
            public String plateNo; //车牌号
            @SerializedName("insurance_policy")
            public String insurancePolicy; //保险单号
            @SerializedName("auth_status")
            public String authStatus; //车辆认证状态
            /**
             * Image fields hold whatever string the server sends. Unlike QueryVehiclesOutBean,
             * there are no per-image status fields beside them.
             */
            @SerializedName("registration_img")
            public String registrationImg; //行驶证照片
            @SerializedName("operation_img")
            public String operationImg; //通营证照片
            @SerializedName("vehicle_type")
            public String vehicleType; //车辆类型
            @SerializedName("vehicle_type_name")
            public String vehicleTypeName; //车辆类型描述
            @SerializedName("vehicle_length")
            public String vehicleLength; //车辆长度
            @SerializedName("vehicle_length_name")
            public String vehicleLengthName; //车辆长度描述
            @SerializedName("location")
            public String location; //车辆所在地
        }
    }
}
