/*
 * Holds the parsed reply that lists drivers and vehicles side by side. The result carries two
 * separate lists, one of drivers with a name and id and one of vehicles with an id and plate
 * number. They are parsed on their own, so nothing here links a driver to a vehicle. Either list
 * stays null when its key is absent.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryDriverAndVehicleOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;



    public static class ResultEntity {

        @SerializedName("driver_list")
        public List<DriverListEntity> driverList;
        @SerializedName("vehicle_list")
        public List<VehicleListEntity> vehicleList;



        public static class DriverListEntity {

            @SerializedName("driver_name")
            public String driverName;
            @SerializedName("driver_id")
            public String driverId;


        }

        public static class VehicleListEntity {

            @SerializedName("vehicle_id")
            public String vehicleId;
            @SerializedName("plate_no")
            public String plateNo;


        }
    }
}
