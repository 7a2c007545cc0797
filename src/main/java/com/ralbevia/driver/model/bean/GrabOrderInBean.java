/*
 * Request body for grabbing a cargo order: the cargo id, freight total, goods amount, a memo and
 * one ListEntity per driver and vehicle taking part. Amounts are strings, so they go out exactly
 * as formatted, e.g. "2000.00" keeps both decimals.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GrabOrderInBean {

    /**
     * cargo_id : aedb8af4d4704115a4c7d75141164f0c
     * freight_total : 2000.00
     * goods_num : 20.00
     * memo : 备注
     * list : [{"driver_name":"车主姓名","driver_id":"车主id","vehicle_id":"车辆ID","plate_no":"车牌号"}]
     */

    @SerializedName("cargo_id")
    public String cargoId;
    @SerializedName("freight_total")
    public String freightTotal;
    @SerializedName("goods_num")
    public String goodsNum;
    /**
     * When this is null, default Gson leaves the key out rather than sending an empty memo.
     */
    @SerializedName("memo")
    public String memo;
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
