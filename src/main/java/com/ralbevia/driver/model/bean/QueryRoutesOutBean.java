/*
 * Holds the parsed reply listing routes as a three-level tree. ResultEntity holds an int total and
 * the route list, each route holds its endpoints and type, and each route's detail_list holds the
 * vehicle requirements. Gson fills the levels top-down, and any list whose key is missing stays
 * null.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryRoutesOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {

        @SerializedName("total")
        public int total;
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {

            @SerializedName("route_id")
            public String routeId;
            @SerializedName("start_ address")
            public String startAddress;
            @SerializedName("start_area")
            public String startArea;
            @SerializedName("end_address")
            public String endAddress;
            @SerializedName("end_area")
            public String endArea;
            @SerializedName("type")
            public String type;
            /**
             * detail_list is null when the route has no such key, so check it for null before
             * looping over it.
             */
            @SerializedName("detail_list")
            public List<DetailList> detail_list;


            /**
             * Each detail gives a vehicle type and length as codes with matching labels, plus the
             * number of vehicles as a string.
             */
            public static class DetailList {

                @SerializedName("route_detail_id")
                public String routeDetailId;
                @SerializedName("vehicle_type")
                public String vehicleType;
                @SerializedName("vehicle_length")
                public String vehicleLength;
                /**
                 * vehicleNum is text, so adding counts across details, e.g. "2" and "3" to get 5,
                 * needs Integer.parseInt on each.
                 */
                @SerializedName("vehicle_num")
                public String vehicleNum;
                @SerializedName("vehicle_type_name")
                public String vehicleTypeName;
                @SerializedName("vehicle_length_name")
                public String vehicleLengthName;


            }
        }
    }
}
