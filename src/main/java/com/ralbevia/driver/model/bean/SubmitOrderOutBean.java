/*
 * Response to submitting a single order. Besides the success flag, error code and message, the
 * result describes the created order: its id, number, description, points cost and amount to pay.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class SubmitOrderOutBean {

    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;


    public static class ResultEntity {

        @SerializedName("integralCost")
        public int integralCost;
        @SerializedName("orderDes")
        public String orderDes;
        @SerializedName("orderId")
        public int orderId;
        @SerializedName("orderNum")
        public String orderNum;
        /**
         * A double, so the amount is binary floating point and may need rounding before display.
         */
        @SerializedName("payMoney")
        public double payMoney;

    }
}
