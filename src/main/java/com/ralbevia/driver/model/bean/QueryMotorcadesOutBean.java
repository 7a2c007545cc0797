/*
 * Holds the parsed reply of a motorcade list request. It gives status fields and a result with an
 * int total and a list of motorcade entries.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryMotorcadesOutBean {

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




        /**
         * Each entry holds an id, a name, a memo and a carrier id. All are strings that stay null
         * when their keys are not found in the reply.
         */
        public static class ListEntity {

            @SerializedName("motorcade _id")
            public String motorcadeId;
            @SerializedName(" motorcatde_name ")
            public String motorcatdeName;
            @SerializedName(" memo ")
            public String memo;
            @SerializedName(" carrier_id ")
            public String carrierId;




        }
    }
}
