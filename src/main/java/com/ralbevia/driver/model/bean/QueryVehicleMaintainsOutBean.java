/*
 * Gson target for the vehicle-maintenance query reply. It has the shared
 * error_code/success/message envelope and a result of a total plus a list of maintenance records.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryVehicleMaintainsOutBean {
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
            public String vehicleId;  //车辆id
            @SerializedName("maintain_id")
            public String maintainId;  //保养id
            @SerializedName("maintain_content")
            public String maintainContent;  //保养内容
            /**
             * The date arrives and stays as a raw String; no date parsing or format check happens
             * here.
             */
            @SerializedName("maintain_date")
            public String maintainDate;  //保养日期
        }
    }
}
