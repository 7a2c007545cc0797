/*
 * Cancel request carrying the order id as an int under the orderId key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 取消运单输入参数
 */

public class OrderCancelInBean {

    @SerializedName("orderId")
    public int orderId;
}
