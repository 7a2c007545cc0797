/*
 * Holds the parsed reply of a carrier list request. It gives an int total and entries with contact
 * data, vehicle count, rating, waybill total, favorite flag, auth statuses and avatar. Each entry
 * is parsed independently, and a missing key leaves its field null.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryFocusCarriersOutBean {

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
            @SerializedName("carrier_id")
            public String carrierId;
            /**
             * isFavorite is a String here, while QueryOrdersOutBean reads the same key into a
             * boolean, so compare it as text.
             */
            @SerializedName("is_favorite")
            public String isFavorite;
            @SerializedName("carrier_name")
            public String carrierName;
            @SerializedName("carrier_type")
            public String carrierType;
            @SerializedName("carrier_phone")
            public String carrierPhone;
            @SerializedName("vehicle_num")
            public String vehicleNum;
            /**
             * goodCommentRate and totalWaybill are strings, so sorting or maths on them needs
             * explicit parsing.
             */
            @SerializedName("good_comment_rate")
            public String goodCommentRate;
            @SerializedName("total_waybill")
            public String totalWaybill;
            @SerializedName("personal_auth_status")
            public String personal_auth_statu;
            @SerializedName("enterprise_auth_status")
            public String enterprise_auth_stat;
            @SerializedName("head_img")
            public String headImg;
        }
    }
}
