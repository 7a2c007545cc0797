/*
 * Gson target for the vehicle list query reply. result holds a total and a list of full vehicle
 * records. Each record carries identity and plate data, three document images each with its own
 * status, ownership, type and length codes with their descriptions, last load with its unit, and
 * motorcade and location. Every record field is a String, so statuses and codes are compared as
 * text.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryVehiclesOutBean {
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

        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {
            @SerializedName("vehicle_id")
            public String vehicleId; //车辆id
            @SerializedName("plate_no")
            public String plateNo; //车牌号
            /**
             * The *_status keys are separate from auth_status, so the state of each plate or
             * document image is read on its own rather than from the vehicle-wide status.
             */
            @SerializedName("plate_no_status")
            public String plateNoStatus; //车牌号照片状态
            @SerializedName("plate_color")
            public String plateColor; //车牌号颜色
            @SerializedName("operation_no")
            public String operationNo; //通营证号
            @SerializedName("operation_img")
            public String operationImg; //通营证照片
            @SerializedName("operation_img_status")
            public String operationImgStatus; //通营证照片状态
            @SerializedName("registration_no")
            public String registrationNo; //行驶证号
            @SerializedName("registration_img")
            public String registrationImg; //行驶证照片
            @SerializedName("registration_img_status")
            public String registrationImgStatus; //行驶证照片状态
            @SerializedName("insurance_policy")
            public String insurancePolicy; //保险单号
            @SerializedName("vehicle_head_img")
            public String vehicleHeadImg; //车辆头像（正面）
            @SerializedName("auth_status")
            public String authStatus; //车辆认证状态
            @SerializedName("belong_type")
            public String belongType; //归属类型
            @SerializedName("belong_type_name")
            public String belongTypeName; //归属类型描述
            @SerializedName("vehicle_type")
            public String vehicleType; //车型
            @SerializedName("vehicle_type_name")
            public String vehicleTypeName; //车型描述
            @SerializedName("vehicle_length")
            public String vehicleLength; //车长
            @SerializedName("vehicle_length_name")
            public String vehicleLengthName; //车长描述
            /**
             * The load comes with two unit keys: load_unit as a code and load_unit_name as its
             * description. Both the code and its text therefore arrive in the same record.
             */
            @SerializedName("load_capacity")
            public String loadCapacity; //上次载重
            @SerializedName("load_unit")
            public String loadUnit; //载重单位
            @SerializedName("load_unit_name")
            public String loadUnitName; //载重单位描述
            @SerializedName("motorcade_id")
            public String motorcadeId; //车队id
            @SerializedName("location")
            public String location; //所在地
        }
    }
}
