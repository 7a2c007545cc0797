/*
 * Holds the parsed reply of a notice-list request: status fields, then a result with an int total
 * and a list of notice entries that carry content, an extra parameter and a creation time.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryCustomNoticesOutBean {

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
         * Being an int, total reads as 0 when the key is absent, not as null.
         */
        @SerializedName("total")
        public int total;
        @SerializedName("list")
        public List<ListEntity> list;


        public static class ListEntity {

            @SerializedName("extra_param")
            public String extraParam;
            @SerializedName("content")
            public String content;
            /**
             * The JSON key create_time fills createDate. Search for the key, not the field name,
             * when tracing this value.
             */
            @SerializedName("create_time")
            public String createDate;


        }
    }
}
