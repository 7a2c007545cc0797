/*
 * Response model for an account summary: success, message and an error code around a result of
 * point rates, points, usable money and allowed days. Unlike the other response beans here, the
 * error code is read from the key errorCode, not error_code.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetUserAccountOutBean {


    /**
     * errorCode :
     * result : {"allowDays":1,"pointPerYuanIntime":1,"pointPerYuanOvertime":1,"pointPerYuanSeller":1,"points":1,"useableMoney":1,
     * "yuanPerPoint":1}
     * success : true
     * message :
     */

    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;

    /**
     * The rates are doubles, while points, useableMoney and allowDays are ints, so only whole
     * numbers fit in those three.
     */
    public static class ResultBean {
        /**
         * allowDays : 1
         * pointPerYuanIntime : 1.0
         * pointPerYuanOvertime : 1.0
         * pointPerYuanSeller : 1.0
         * points : 1
         * useableMoney : 1
         * yuanPerPoint : 1.0
         */

        @SerializedName("allowDays")
        public int allowDays;
        @SerializedName("pointPerYuanIntime")
        public double pointPerYuanIntime;
        @SerializedName("pointPerYuanOvertime")
        public double pointPerYuanOvertime;
        @SerializedName("pointPerYuanSeller")
        public double pointPerYuanSeller;
        @SerializedName("points")
        public int points;
        @SerializedName("useableMoney")
        public int useableMoney;
        @SerializedName("yuanPerPoint")
        public double yuanPerPoint;
    }
}
