/*
 * Reply with a list of carriers. Gson reads the envelope, then a ResultEntity holding a string
 * total and a list of ListEntity rows. Each row carries a carrier's id, name and phone, a company
 * number with its path, the company address and an area. Each value is bound to the key written in
 * its annotation.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCarrierGesOutBean {

    /**
     * error_code : error_code
     * message : message
     * result : result
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;

    public static class ResultEntity {
        /**
         * total is a string here, unlike the int total in the cargo template reply, so it must be
         * parsed before use as a count.
         */
        @SerializedName("total")
        public String total;
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {
            @SerializedName("carrier_id")
            public String carrierId;
            @SerializedName(" company_no_path ")
            public String companyNoPath;
            @SerializedName(" company_no ")
            public String companyNo;
            @SerializedName("name")
            public String name;
            @SerializedName(" carrier_phone ")
            public String carrierPhone;
            @SerializedName(" company_address ")
            public String companyAddress;
            @SerializedName(" belong_area ")
            public String belongArea;
        }
    }
}
