/*
 * Gson-mapped reply whose result wraps a shipOrders list, each entry pairing an order number with
 * its shipMoney. It also has the usual message, success and error_code keys.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountOrdersShipCostOutBean {

    /**
     * message : 错误信息
     * result : {"shipOrders":[{"orderNum":"订单号","shipMoney":"0.00"}]}
     * success : 是否请求成功
     */
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;

    public static class ResultEntity {
        @SerializedName("shipOrders")
        public List<ShipOrdersEntity> shipOrders;

        public static class ShipOrdersEntity {
            /**
             * orderNum : 订单号
             * shipMoney : 0.00
             */
            @SerializedName("orderNum")
            public String orderNum;
            /**
             * A double, so a value sent as "0.00" or as 0.00 parses to 0.0. A missing key also
             * yields 0.0.
             */
            @SerializedName("shipMoney")
            public double shipMoney;
        }
    }
}
