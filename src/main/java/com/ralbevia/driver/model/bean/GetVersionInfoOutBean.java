/*
 * Holds the parsed version-check reply. Its error code key is "errorCode", and the nested
 * ResultEntity describes a published version.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetVersionInfoOutBean {


    /**
     * success : true
     * errorCode : 0
     * message : returned successfully
     * result : {"vid":2,"platform":3,"systemType":"Android","versionInfo":"1.2","createTime":"2015-12-08 22:19:58","versionDetail":"版本修复","isForceUpdate":false}
     */

    @SerializedName("success")
    public boolean success;
    /**
     * Gson matches keys case-sensitively, so only a key spelled exactly "errorCode" fills this
     * field.
     */
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;

    public static class ResultEntity {
        /**
         * vid : 2
         * platform : 3
         * systemType : Android
         * versionInfo : 1.2
         * createTime : 2015-12-08 22:19:58
         * versionDetail : 版本修复
         * isForceUpdate : false
         */

        @SerializedName("vid")
        public int vid;
        @SerializedName("platform")
        public String platform;
        @SerializedName("systemType")
        public String systemType;
        @SerializedName("versionInfo")
        public String versionInfo;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("versionDetail")
        public String versionDetail;
        /**
         * Primitive, so a reply without this key reads as false, the same as an explicit false.
         */
        @SerializedName("isForceUpdate")
        public boolean isForceUpdate;
    }
}
