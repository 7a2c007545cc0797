/*
 * Response model for the owner's view of one cargo source: the envelope wraps a ResultBean with
 * route, goods and vehicle codes plus their matching name strings, and a waybills list whose
 * ListBean entries add carrier profile fields such as head_img, carrier_level and two auth
 * statuses.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

/**
 * 我方货源明细信息输出参数
 */

public class Owner_MyWaybillDetailOutBean {

    /**
     * error_code : 0
     * message : ok
     * success : true
     */

    public String error_code;
    public String message;
    public ResultBean result;
    public boolean success;

    public static class ResultBean {
        /**
         * cargo_id : 3
         * start_area : 广东省广州市海珠区
         * start_address :
         * end_area : 广东省广州市黄埔区
         * end_address : 动物园
         * goods_type : 1
         * vehicle_type : 1
         * goods_num : 40
         * goods_unit : 1
         */

        public String cargo_id;
        public String goods_remain;
        public String start_area;
        public String start_address;
        public String end_area;
        public String end_address;
        public String goods_type;
        /**
         * Display text paired with goods_type, like vehicle_type_name and goods_unit_name below.
         */
        public String goods_type_name;
        public String vehicle_type;
        public String vehicle_type_name;
        public String goods_num;
        public String goods_unit;
        public String goods_unit_name;
        public List<ListBean> waybills;

        public static class ListBean {
            /**
             * waybill_no :
             * carrier_id : 2
             * carrier_name :
             * carrier_phone :
             * carrier_content : 通过实名认证
             * good_comment_rate : 应该是百分百好评：<strong>100%
             * status : 30
             * freight_total : 11
             * total_waybill : 100
             * confirm_time : 2689-09-05 00:00:00
             * total_real_load_num : 20
             * total_real_discharge_num : 20
             * memo :
             * grab_goods_num : 1
             */

            public String waybill_id;
            public String waybill_no;
            public String carrier_id;
            public String carrier_name;
            public String carrier_phone;
            public String carrier_content;
            public String carrier_level;
            public String head_img;
            public String personal_auth_status;
            public String enterprise_auth_status;
            /**
             * The sample value is free text with an HTML tag and a percent sign, not a number, so
             * it cannot be parsed as a rate.
             */
            public String good_comment_rate;
            public String status;
            public String freight_total;
            public String total_waybill;
            /**
             * The sample here is a formatted date-time string, while the plain detail bean's
             * sample sends 0.
             */
            public String confirm_time;
            public String total_real_load_num;
            public String total_real_discharge_num;
            public String memo;
            public String goods_remain;
            public String grab_goods_num;
        }
    }
}
