/*
 * Holds the parsed reply of a carrier-order list for one cargo. Next to the list, result carries
 * summary fields: a total, an average freight and the goods unit code with its name. Each entry
 * describes one carrier's waybill with rating, auth statuses, favorite flag and contact data.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryOrdersOutBean {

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
         * total is a String here, unlike the int used by most sibling replies. Arithmetic needs
         * Integer.parseInt and a null check.
         */
        @SerializedName("total")
        public String total;
        /**
         * averageFreight is text, so it must be parsed before any calculation. goodsUnit and
         * goodsUnitName give the code and label that go with it.
         */
        @SerializedName("average_freight")
        public String averageFreight;
        @SerializedName("goods_unit")
        public String goodsUnit;
        @SerializedName("goods_unit_name")
        public String goodsUnitName;
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {

            @SerializedName("memo")
            public String memo;
            @SerializedName("waybill_id")
            public String waybillId;
            @SerializedName("carrier_id")
            public String carrierId;
            @SerializedName("carrier_name")
            public String carrierName;
            @SerializedName("good_comment_rate")
            public String goodCommentRate;
            @SerializedName("head_img")
            public String headImg;
            @SerializedName("personal_auth_status")
            public String personalAuthStatus;
            @SerializedName("enterprise_auth_status")
            public String enterpriseAuthStatus;
            /**
             * isFavorite is a boolean, so a missing key reads as false, exactly like an explicit
             * false.
             */
            @SerializedName("is_favorite")
            public boolean isFavorite;
            @SerializedName("total_waybill")
            public String totalWaybill;
            @SerializedName("carrier_phone")
            public String carrierPhone;
            @SerializedName("carrier_type")
            public String carrierType;
        }
    }
}
