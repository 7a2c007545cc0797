/*
 * Holds the parsed reply listing upcoming vehicle maintenance. It gives an int total and entries
 * that pair a maintenance id with the vehicle id and plate number, plus the content and date.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryNextVehicleMaintainsOutBean {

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


        /**
         * maintainDate stays raw text, so sorting by date or comparing dates needs parsing first.
         * An entry whose key is missing holds null.
         */
        public static class ListEntity {

            @SerializedName("maintain_id")
            public String maintainId;
            @SerializedName("vehicle_id")
            public String vehicleId;
            @SerializedName("plate_no")
            public String plateNo;
            @SerializedName("maintain_content")
            public String maintainContent;
            @SerializedName("maintain_date")
            public String maintainDate;



        }
    }
}
