/*
 * Response model for a carrier's paged order list: the Gson envelope wraps a ResultEntity with a
 * string total and ListEntity rows holding order, consignor and carrier ids, the route, goods
 * fields and status. Gson binds each field only to the exact key text in its annotation.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryCarrierOrdersOutBean {

    @SerializedName("error_code")
    public String errorCode; //错误码：0(成功),-1(失败，未知原因),-9999(失败，其他系统原因),-2(失败，手机号不能为空),-4(失败，用户已失效)
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {
        @SerializedName("total")
        public String total;      //数量
        /**
         * Null rather than empty when the key is missing, since Gson leaves an absent key's field
         * unset.
         */
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {
            @SerializedName(" order_id ")
            public String orderId;
            @SerializedName(" consignor_name ")
            public String consignorName;
            @SerializedName(" carrier_id ")
            public String carrierId;
            @SerializedName(" consignor_phone")
            public String consignorPhone;
            @SerializedName("start_area")
            public String startArea;
            @SerializedName("end_area")
            public String endArea;
            @SerializedName("goods_type")
            public String goodsType;
            @SerializedName("goods_num")
            public String goodsNum;
            @SerializedName("goods_unit")
            public String goodsUnit;
            /**
             * A string code, so compare it as text.
             */
            @SerializedName("status")
            public String status;
            @SerializedName("start_address")
            public String startAddress;
            @SerializedName("end_address")
            public String endAddress;
        }
    }
}
