/*
 * Response model for a page of goods evaluations: the success, message and error_code wrapper
 * around paging numbers and a geList of entries.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGoodsEvaluationOutBean {


    /**
     * result : {"total":0,"page":0,"size":0,"geList":[]}
     * success : true
     * message :
     * error_code :
     */
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;

    /**
     * A reply with geList as [] gives an empty list, while a reply without the key leaves geList
     * null.
     */
    public static class ResultEntity {
        /**
         * total : 0
         * page : 0
         * size : 0
         * geList : []
         */
        @SerializedName("total")
        public int total;
        @SerializedName("page")
        public int page;
        @SerializedName("size")
        public int size;
        @SerializedName("geList")
        public List<GeListEntity> geList;

        /**
         * One evaluation entry: praiseRate is a double, ids are ints, and dateTime stays a String
         * that is not parsed into a date.
         */
        public static class GeListEntity {
            @SerializedName("goodsSpec")
            public String goodsSpec;
            @SerializedName("custId")
            public int custId;
            @SerializedName("custName")
            public String custName;
            @SerializedName("goodsEvaluationId")
            public int goodsEvaluationId;
            @SerializedName("praiseRate")
            public double praiseRate;
            @SerializedName("orderId")
            public int orderId;
            @SerializedName("productId")
            public int productId;
            @SerializedName("dateTime")
            public String dateTime;
            @SerializedName("content")
            public String content;
            /**
             * type and state are strings with no fixed values given here, so callers compare text.
             */
            @SerializedName("type")
            public String type;
            @SerializedName("state")
            public String state;
        }
    }
}
