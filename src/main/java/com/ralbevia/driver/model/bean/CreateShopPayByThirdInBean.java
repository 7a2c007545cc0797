/*
 * Gson-mapped object with a payer id, totalPayMoney, appType and thirdType strings, a return URL
 * and an IP address. It also holds an orders list whose entries each carry an order number,
 * subject text, payee id and amount.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateShopPayByThirdInBean {

    /**
     * appType : 0
     * thirdType : WEIXIN_APP
     * returnUrl : http://www.google.com
     * orders : [{"orderNum":"23231231","subjectBody":"1沙发收到回复","payeeId":"2","payMoney":"2.0"}]
     * payerId : 2
     * totalPayMoney : 3.0
     * ipAddress : 127.0.0.1
     */
    @SerializedName("appType")
    public String appType;
    @SerializedName("thirdType")
    public String thirdType;
    @SerializedName("returnUrl")
    public String returnUrl;
    /**
     * payerId and each payeeId are ints, so they serialize as JSON numbers. appType,
     * numeric-looking in the sample, is a String and is written quoted.
     */
    @SerializedName("payerId")
    public int payerId;
    @SerializedName("totalPayMoney")
    public double totalPayMoney;
    @SerializedName("ipAddress")
    public String ipAddress;
    @SerializedName("orders")
    public List<OrdersBean> orders;

    public static class OrdersBean {
        /**
         * orderNum : 23231231
         * subjectBody : 1沙发收到回复
         * payeeId : 2
         * payMoney : 2.0
         */
        @SerializedName("orderNum")
        public String orderNum;
        @SerializedName("subjectBody")
        public String subjectBody;
        @SerializedName("payeeId")
        public int payeeId;
        @SerializedName("payMoney")
        public double payMoney;
    }
}
