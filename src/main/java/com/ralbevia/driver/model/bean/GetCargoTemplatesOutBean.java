/*
 * Reply listing saved cargo templates. Gson reads the envelope, then a ResultEntity holding an int
 * total and a list of ListEntity rows, one per template. Each row mirrors most of a cargo listing,
 * from route and goods to contacts, freight and settlement, plus template_id and last_use_time,
 * with snake_case keys mapped onto camelCase fields. total is bound as an int, while every row
 * field is a String.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCargoTemplatesOutBean {

    /**
     * success : true
     * error_code : error_code
     * message : message
     * result : result
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public GetCargoTemplatesOutBean.ResultEntity result;

    /**
     * Holds one batch of templates. list is null when the server omits it, so check it before
     * iterating.
     */
    public static class ResultEntity {
        /**
         * total : 2
         * list : [{"cargo_img_one":"img1","last_use_time":"2016-08-01 14:50:07.0","consignor_bond":"1",
         * "template_id":"id1","deliver_name":"string","end_address":"JSnj_810_8101_81011","deliver_phone":"string",
         * "vehicle_length_name":"","receiver_name":"string","goods_type":"string","goods_unit":"string",
         * "margin":"3","goods_num":"5","settlement_method":"","start_area":"45","memo":"","publish_scale":"0",
         * "goods_type_name":"sjfk","vehicle_type_name":"","end_area":"46","delivery_date":"2016-08-02","reference_freight":"31",
         * "receiver_phone":"string","start_address":"BJhn_229_2295_22951","vehicle_length":"string","vehicle_type":"string"}]
         */

        @SerializedName("total")
        public int total;
        /**
         * In the sample, total is 2 while list holds a single row, so total is not the size of
         * this list.
         */
        @SerializedName("list")
        public List<ListEntity> list;

        public static class ListEntity {
            /**
             * cargo_img_one : img1
             * last_use_time : 2016-08-01 14:50:07.0
             * consignor_bond : 1
             * template_id : id1
             * deliver_name : string
             * end_address : JSnj_810_8101_81011
             * deliver_phone : string
             * vehicle_length_name :
             * receiver_name : string
             * goods_type : string
             * goods_unit : string
             * margin : 3
             * goods_num : 5
             * settlement_method :
             * start_area : 45
             * memo :
             * publish_scale : 0
             * goods_type_name : sjfk
             * vehicle_type_name :
             * end_area : 46
             * delivery_date : 2016-08-02
             * reference_freight : 31
             * receiver_phone : string
             * start_address : BJhn_229_2295_22951
             * vehicle_length : string
             * vehicle_type : string
             */

            @SerializedName("cargo_img_one")
            public String cargoImgOne;
            /**
             * last_use_time arrives as text with a trailing fractional second in the sample and is
             * kept unparsed.
             */
            @SerializedName("last_use_time")
            public String lastUseTime;
            @SerializedName("consignor_bond")
            public String consignorBond;
            @SerializedName("template_id")
            public String templateId;
            @SerializedName("deliver_name")
            public String deliverName;
            /**
             * endAddress and startAddress hold the server's address strings as they are. The
             * sample shows underscore-joined values, which this class does not split.
             */
            @SerializedName("end_address")
            public String endAddress;
            @SerializedName("deliver_phone")
            public String deliverPhone;
            /**
             * Several keys, such as vehicle_length_name, vehicle_type_name, settlement_method and
             * memo, are empty strings in the sample. An empty value therefore arrives as an empty
             * string, distinct from the null left by a missing key.
             */
            @SerializedName("vehicle_length_name")
            public String vehicleLengthName;
            @SerializedName("receiver_name")
            public String receiverName;
            @SerializedName("goods_type")
            public String goodsType;
            @SerializedName("goods_unit")
            public String goodsUnit;
            /**
             * goodsUnitName, devidable, voiceMemo and expectFreight are read when present, though
             * the sample omits them, and missing keys leave these fields null.
             */
            @SerializedName("goods_unit_name")
            public String goodsUnitName;
            /**
             * margin, goodsNum and consignorBond are numeric in the sample yet bound as strings,
             * so arithmetic needs an explicit parse.
             */
            @SerializedName("margin")
            public String margin;
            @SerializedName("goods_num")
            public String goodsNum;
            @SerializedName("settlement_method")
            public String settlementMethod;
            @SerializedName("start_area")
            public String startArea;
            @SerializedName("memo")
            public String memo;
            @SerializedName("publish_scale")
            public String publishScale;
            @SerializedName("goods_type_name")
            public String goodsTypeName;
            @SerializedName("devidable")
            public String devidable;
            @SerializedName("vehicle_type_name")
            public String vehicleTypeName;
            @SerializedName("end_area")
            public String endArea;
            @SerializedName("delivery_date")
            public String deliveryDate;
            /**
             * referenceFreight and expectFreight come from separate keys, and no relation between
             * them is computed here.
             */
            @SerializedName("reference_freight")
            public String referenceFreight;
            @SerializedName("receiver_phone")
            public String receiverPhone;
            @SerializedName("start_address")
            public String startAddress;
            @SerializedName("vehicle_length")
            public String vehicleLength;
            @SerializedName("vehicle_type")
            public String vehicleType;
            @SerializedName("voice_memo")
            public String voiceMemo;
            @SerializedName("expect_freight")
            public String expectFreight;
        }
    }
}
