/*
 * Gson target for the recharge reply: the error_code/success/message envelope plus a ResultBean
 * describing the created order. payMoney is a double, and every numeric field in ResultBean falls
 * back to 0 when its key is absent.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class RechargeOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;

    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {
        @SerializedName("orderId")
        public int orderId;
        @SerializedName("orderNum")
        public String orderNum;
        @SerializedName("payMoney")
        public double payMoney;
        @SerializedName("sellerId")
        public int sellerId;
        @SerializedName("orderDes")
        public String orderDes;
        @SerializedName("integralCost")
        public int integralCost;
    }
}
