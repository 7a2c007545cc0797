/*
 * Request body for submitting one order, with each public field written under its annotated key.
 * Unset int fields go out as 0, and by default Gson leaves null strings out.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class SubmitOrderInBean {

    @SerializedName("customerMemo")
    public String customerMemo;
    @SerializedName("integralCost")
    public int integralCost;
    @SerializedName("invoiceHeader")
    public String invoiceHeader;
    @SerializedName("isNeedInvoice")
    public String isNeedInvoice;
    @SerializedName("orderNum")
    public String orderNum;
    @SerializedName("shipAddressId")
    public int shipAddressId;
    @SerializedName("token")
    public String token;


}
