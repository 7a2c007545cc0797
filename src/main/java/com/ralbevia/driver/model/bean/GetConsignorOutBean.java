/*
 * Response model for a consignor search: a success, message and error_code wrapper around a result
 * that holds a count and a list of consignor entries, each made only of string fields.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetConsignorOutBean {

    /**
     * result : {"total":"0","list":[{" belong_area ":"","name":"","company_no":"","company_no_path":"","consignor_phone":"",
     * " company_address ":"","consignor_id":""}]}
     * success : true
     * message : 成功获取货主信息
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

    public static class ResultEntity {
        /**
         * total : 0
         * list : [{" belong_area ":"","name":"","company_no":"","company_no_path":"","consignor_phone":"","
         * company_address ":"","consignor_id":""}]
         */
        @SerializedName("total")
        public String total;
        /**
         * Null when the list key is missing; each JSON element becomes one ListEntity.
         */
        @SerializedName("list")
        public List<ListEntity> list;

        /**
         * One consignor entry; every field is a string, the id and phone number included.
         */
        public static class ListEntity {
            /**
             * belong_area :
             * name :
             * company_no :
             * company_no_path :
             * consignor_phone :
             * company_address :
             * consignor_id :
             */
            @SerializedName(" belong_area ")
            public String belongArea;
            @SerializedName("name")
            public String name;
            @SerializedName(" company_no ")
            public String companyNo;
            @SerializedName(" company_no_path ")
            public String companyNoPath;
            @SerializedName(" consignor_phone ")
            public String consignorPhone;
            @SerializedName(" company_address ")
            public String companyAddress;
            @SerializedName(" consignor_id")
            public String consignorId;
        }
    }
}
