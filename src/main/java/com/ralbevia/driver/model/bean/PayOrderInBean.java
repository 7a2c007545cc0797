/*
 * Payment query naming one waybill; Gson writes waybillId under the waybill_id key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 查询是否支付运单费用输入参数
 */

public class PayOrderInBean {

    @SerializedName("waybill_id")
    public String waybillId;
}
