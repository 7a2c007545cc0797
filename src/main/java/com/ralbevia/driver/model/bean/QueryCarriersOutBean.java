/*
 * Response model for searching carriers and vehicles: the Gson envelope wraps a ResultEntity with
 * a total and a list of ListEntity rows combining carrier identity, plate number, location fields,
 * rating, favourite flag and auth statuses. Most fields are strings, but total is an int, so a
 * non-numeric total fails parsing, and is_favorite is a boolean, where Gson reads a quoted value
 * other than true as false.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 查询车辆和车主信息接口
 */

public class QueryCarriersOutBean {

    /**
     * error_code : 0
     * message : ok
     * success : true
     */

    @SerializedName("error_code")
    public String errorCode; //错误码：0(成功),-1(失败，未知原因),-9999(失败，其他系统原因),-2(失败，手机号不能为空),-4(失败，用户已失效)
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {
        /**
         * total : 1
         */

        @SerializedName("total")
        public int total;
        /**
         * Null rather than empty when the key is missing, since Gson creates no list for an absent
         * key.
         */
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {
            /**
             * carrier_id : 1
             * vehicle_num :
             * carrier_name :
             * carrier_phone :
             * carrier_type :
             * address : 离线定位
             * latitude :
             * longitude :
             * location_time : 83
             * good_comment_rate : 39%
             * total_waybill : 74
             * is_favorite : false
             * head_img :
             * personal_auth_status :
             * enterprise_auth_status :
             */

            @SerializedName("carrier_id")
            public String carrierId;
            @SerializedName("vehicle_num")
            public String vehicleNum;
            @SerializedName("carrier_name")
            public String carrierName;
            @SerializedName("carrier_phone")
            public String carrierPhone;
            /**
             * A string here, while the certification beans read carrier_type as an int.
             */
            @SerializedName("carrier_type")
            public String carrier_type;
            @SerializedName("address")
            public String address;
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("location_time")
            public String locationTime;
            /**
             * The sample shows a percent sign, 39%, so strip it before parsing a number.
             */
            @SerializedName("good_comment_rate")
            public String goodCommentRate;
            @SerializedName("total_waybill")
            public String totalWaybill;
            /**
             * Primitive, so a missing is_favorite reads as false.
             */
            @SerializedName("is_favorite")
            public boolean isFavorite;
            @SerializedName("head_img")
            public String headImg;
            @SerializedName("personal_auth_status")
            public String personal_auth_status;
            @SerializedName("enterprise_auth_status")
            public String enterprise_auth_status;
        }
    }
}
