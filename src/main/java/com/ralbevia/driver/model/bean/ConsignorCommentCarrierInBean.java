/*
 * Gson-mapped object with two String fields. Each is read and written under exactly the key text
 * given in its @SerializedName.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ConsignorCommentCarrierInBean {

    /**
     *  carrier_level : 服务评价
     *  waybill_id : 运单标识
     */
    @SerializedName(" carrier_level ")
    public String carrierLevel;
    @SerializedName(" waybill_id ")
    public String waybillId;
}
