/*
 * Holds a Gson-decoded reply for a solution-detail query. It has the error_code, success and
 * message envelope, then result with a total and a list of ListEntity rows, and each row joins
 * carrier, driver, vehicle and waybill data. Callers should check success before reading result,
 * because result and list stay null when the JSON leaves them out.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuerySolutionDetailOutBean {
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;

    @SerializedName("result")
    public ResultEntity result;

    /**
     * Gson builds result and then each ListEntity directly from the matching nested JSON objects,
     * so no custom adapter is needed.
     */
    public static class ResultEntity {
        /**
         * total is a primitive, so a missing key leaves it at 0. It is decoded separately from
         * list, and nothing here checks it against list.size().
         */
        @SerializedName("total")
        public int total;

        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {
            @SerializedName("carrier_id")
            public String carrierId;  //承运人id
            @SerializedName("driver_id")
            public String driverId;  //司机id
            @SerializedName("vehicle_id")
            public String vehicleId;  //车辆id
            @SerializedName("driver_auth_status")
            public String driverAuthStatus;  //司机认证状态
            @SerializedName("personal_auth_status")
            public String personalAuthStatus;  //个人认证状态
            @SerializedName("driver_name")
            public String driverName;  //司机姓名
            @SerializedName("carrier_name")
            public String carrierName;  //个人名/企业名
            @SerializedName("plate_no")
            public String plateNo;  //车牌号
            @SerializedName("plate_color")
            public String plateColor;  //车牌颜色
            @SerializedName("auth_status")
            public String authStatus;  //车辆认证状态
            @SerializedName("carrier_phone")
            public String carrierPhone;  //承运人手机号
            /**
             * Kept as a String like the other numeric-looking fields, so any counting or
             * arithmetic needs parsing by the caller.
             */
            @SerializedName("trip_count")
            public String tripCount;
            @SerializedName("load_capacity")
            public String loadCapacity;  //车辆载重
            @SerializedName("load_unit")
            public String loadUnit;  //车辆载重单位
            @SerializedName("vehicle_type")
            public String vehicleType;  //车辆类型
            @SerializedName("vehicle_type_name")
            public String vehicleTypeName;  //车辆类型描述
            @SerializedName("vehicle_length")
            public String vehicleLength;  //车辆长度
            @SerializedName("vehicle_length_name")
            public String vehicleLengthName;  //车辆长度描述
            @SerializedName("waybill_id")
            public String waybillId;  //运单id
            @SerializedName("order_time")
            public String orderTime;  //指定时间
            @SerializedName("goods_num")
            public String goodsNum;  //货物件数
        }
    }
}
