/*
 * Gson-mapped order fields; each @SerializedName fixes the JSON key, so renaming a Java field
 * leaves the wire format unchanged.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class Order {
    @SerializedName("orderNum")
    public String orderNum;
    @SerializedName("customerMemo")
    public String customerMemo;
    @SerializedName("isNeedInvoice")
    public String isNeedInvoice; // 是否需要发票 0-否 1-是
    @SerializedName("invoiceHeader")
    public String invoiceHeader; // 发票抬头
}
