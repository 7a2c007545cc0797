/*
 * Holds the parsed reply listing one carrier's routes. It gives an int total and route entries
 * with a type plus start and end address and area.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryRoutesOfCarrierOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {

        /**
         * A missing total reads as 0, since the field is a primitive int.
         */
        @SerializedName("total")
        public int total;
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {

            @SerializedName("route_id ")
            public String routeId;
            /**
             * type is read as raw text, with no mapping to an enum.
             */
            @SerializedName("type")
            public String type;
            /**
             * Each endpoint carries an address and an area under separate keys, so either can be
             * null on its own.
             */
            @SerializedName("start_address")
            public String startAddress;
            @SerializedName("start_area")
            public String startArea;
            @SerializedName("end_address")
            public String endAddress;
            @SerializedName("end_area")
            public String endArea;

        }
    }
}
