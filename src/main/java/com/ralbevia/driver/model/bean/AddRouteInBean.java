/*
 * Gson-mapped request for a route: start and end areas and addresses, a route ID, and a list of
 * per-vehicle rows, each with a detail ID, length, count and type.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddRouteInBean {
    /**
     * end_address :
     * end_area : yj001001
     * list : [{"route_detail_id":"1","vehicle_length":"17.5","vehicle_num":"2","vehicle_type":"01"}]
     * route_id : 1
     * start_address :
     * start_area : yj001001
     */

    @SerializedName("end_address")
    public String end_address;
    @SerializedName("end_area")
    public String endArea;
    @SerializedName("route_id")
    public String routeId;
    /**
     * The Java name is snake_case, unlike its neighbours; the key comes from the annotation either
     * way, so renaming the field would not change the JSON.
     */
    @SerializedName("start_address")
    public String start_address;
    @SerializedName("start_area")
    public String startArea;
    @SerializedName("list")
    public List<ListEntity> list;

    public static class ListEntity {
        /**
         * route_detail_id : 1
         * vehicle_length : 17.5
         * vehicle_num : 2
         * vehicle_type : 01
         */

        @SerializedName("route_detail_id")
        public String routeDetailId;
        /**
         * Sent as text, so a length such as 17.5 goes out as the string "17.5", not as a number.
         */
        @SerializedName("vehicle_length")
        public String vehicleLength;
        @SerializedName("vehicle_num")
        public String vehicleNum;
        @SerializedName("vehicle_type")
        public String vehicleType;
    }
}
