/*
 * Holds the parsed reply of a consignor-list request. Gson fills the outer status fields first,
 * then ResultEntity, then each ListEntity in the list. Any key missing from the JSON leaves its
 * field null, or false for success.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryConsignorsOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;



    /**
     * total is a String here, so counting code must parse it and check it for null first.
     */
    public static class ResultEntity {

        @SerializedName("total")
        public String total;
        @SerializedName("list")
        public List<ListEntity> list;



        public static class ListEntity {

            public String consignor_id;
            public String consignor_name;
            public String consignor_phone;
            public String good_comment_rate;
            public String total_waybill;
            public String personal_auth_status;
            public String enterprise_auth_status;
            public String head_img;
            public String favorite_time;
            public String delivery_num;


        }
    }
}
