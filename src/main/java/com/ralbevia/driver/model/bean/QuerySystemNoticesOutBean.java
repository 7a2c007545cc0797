/*
 * Gson target for the system-notice query reply. It has the shared error_code/success/message
 * envelope plus a result holding a total and a list of notice entries.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuerySystemNoticesOutBean {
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
            @SerializedName("content")
            public String content;  //系统公告内容
            /**
             * The Java name createDate differs from the JSON key create_time. Gson matches on the
             * annotation, so renaming the field does not change what is read.
             */
            @SerializedName("create_time")
            public String createDate;  //系统公告时间
            @SerializedName("extra_param")
            public String extraParam;  //系统公告额外参数
        }
    }
}
