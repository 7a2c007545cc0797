/*
 * Holds the parsed reply to a repeat grab request: the envelope wraps a ResultEntity with a
 * waybill memo and a list of driver and vehicle entries. Each ListEntity has the same four keys as
 * the entries in GrabOrderInBean's list, so parsed entries can be copied field by field into a new
 * grab request.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GrabOrderAgainOutBean {

    /**
     * success : true
     * error_code : 0
     * message : pushed successfully
     * result : {"waybill_memo":"货主原因","list":[{"driver_name":"车主姓名","driver_id":"车主id","vehicle_id":"车辆ID","plate_no":"车牌号"}]}
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;

    public static class ResultEntity {
        /**
         * waybill_memo : 货主原因
         * list : [{"driver_name":"车主姓名","driver_id":"车主id","vehicle_id":"车辆ID","plate_no":"车牌号"}]
         */

        @SerializedName("waybill_memo")
        public String waybillMemo;
        /**
         * Null if the key is missing, empty for an empty JSON array; check both before iterating.
         */
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {
            /**
             * driver_name : 车主姓名
             * driver_id : 车主id
             * vehicle_id : 车辆ID
             * plate_no : 车牌号
             */

            @SerializedName("driver_name")
            public String driverName;
            @SerializedName("driver_id")
            public String driverId;
            @SerializedName("vehicle_id")
            public String vehicleId;
            @SerializedName("plate_no")
            public String plateNo;
        }
    }
}
