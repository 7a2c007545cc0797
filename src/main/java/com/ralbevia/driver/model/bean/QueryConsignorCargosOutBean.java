/*
 * Response model for a consignor's paged cargo list. The Gson envelope wraps a ResultEntity with a
 * string total and ListEntity rows; each row pairs codes with display names such as
 * goods_type_name and vehicle_length_name, and adds freight, deposit, delivery-date and image
 * fields beyond those in the sample comment. Every field is a String, so amounts and codes are
 * parsed or compared as text by the caller.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryConsignorCargosOutBean {

    @SerializedName("error_code")
    public String errorCode; //错误码：0(成功),-1(失败，未知原因),-9999(失败，其他系统原因),-2(失败，手机号不能为空),-4(失败，用户已失效)
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {
        /**
         * total :
         * list : [{"cargo_id":"","start_area":"","start_address":"","end_area":"","end_address":"","issue_time":"","goods_type":"","goods_num":"","goods_unit":"","goods_remain":"","vehicle_type":"","devidable":"","reference_freight":"","publish_scale":"","settlement_method":"","receiver_name":"","receiver_phone":"","status":""}]
         */

        @SerializedName("total")
        public String total;  //数量
        /**
         * Null rather than empty when the key is missing, since Gson leaves an absent key's field
         * unset.
         */
        @SerializedName("list")
        public List<ListEntity> list;

        /**
         * Gson leaves any field here null when its key is absent from a row, which matters for
         * cargo_img_one and the other fields the sample omits.
         */
        public static class ListEntity {
            /**
             * cargo_id :
             * start_area :
             * start_address :
             * end_area :
             * end_address :
             * issue_time :
             * goods_type :
             * goods_num :
             * goods_unit :
             * goods_remain :
             * vehicle_type :
             * devidable :   分批装货
             * reference_freight : 参考运费
             * publish_scale:	发布范围，0-全网，1-匹配车主


             * settlement_method:	结算方式 0-卸货后结算  1-付款后结算
             * receiver_name: 收货人姓名
             * receiver_phone: 收货人电话
             * status:	状态  1-未开始 2-未完成 3-已完成
             */

            @SerializedName("cargo_img_one")
            public String cargo_img_one;
            @SerializedName("goods_type_name")
            public String goods_type_name;
            @SerializedName("goods_unit_name")
            public String goods_unit_name;
            @SerializedName("vehicle_type_name")
            public String vehicle_type_name;
            @SerializedName("vehicle_length_name")
            public String vehicle_length_name;
            /**
             * The same key that Owner_MyWaybillDetailInBean sends to fetch one cargo source.
             */
            @SerializedName("cargo_id")
            public String cargo_id;
            @SerializedName("start_area")
            public String start_area;
            @SerializedName("start_address")
            public String start_address;
            @SerializedName("end_area")
            public String end_area;
            @SerializedName("end_address")
            public String end_address;
            @SerializedName("issue_time")
            public String issue_time;
            @SerializedName("goods_type")
            public String goods_type;
            @SerializedName("goods_num")
            public String goods_num;
            @SerializedName("goods_unit")
            public String goods_unit;
            @SerializedName("goods_remain")
            public String goods_remain;
            @SerializedName("vehicle_type")
            public String vehicle_type;
            /**
             * A flag held as text, so compare it as a string rather than converting to boolean.
             */
            @SerializedName("devidable")
            public String devidable;
            @SerializedName("reference_freight")
            public String reference_freight;
            /**
             * Another list sample sends 2 and 4 here, beyond the 0 and 1 described above, so do
             * not treat it as two-valued.
             */
            @SerializedName("publish_scale")
            public String publish_scale;
            @SerializedName("settlement_method")
            public String settlement_method;
            @SerializedName("receiver_name")
            public String receiver_name;
            @SerializedName("receiver_phone")
            public String receiver_phone;
            @SerializedName("status")
            public String status;
            /**
             * Like reference_freight, an amount in text; parse before comparing or summing.
             */
            @SerializedName("expect_freight")
            public String expect_freight;
            @SerializedName("margin")
            public String margin;
            @SerializedName("consignor_bond")
            public String consignor_bond;
            /**
             * PublicCargoInBean sends this key as a timestamp; here it is read back as plain text.
             */
            @SerializedName("delivery_date")
            public String delivery_date;
            @SerializedName("time_from_publish")
            public String time_from_publish;
            @SerializedName("voice_memo")
            public String voice_memo;
            @SerializedName("grab_status")
            public String grab_status;
            /**
             * Raw code; vehicle_length_name carries its display text.
             */
            @SerializedName("vehicle_length")
            public String vehicle_length;



        }
    }
}
