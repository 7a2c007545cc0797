/*
 * Response model for one cargo source's details: error_code, message and success form the status
 * envelope, result carries a ResultBean with the route, goods and vehicle fields, and its waybills
 * list holds one ListBean per waybill attached to that cargo. Everything but success is a String,
 * so quantities such as goods_remain and freight_total have to be parsed before any arithmetic.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

/**
 * 货源明细信息
 */

public class MyWaybillDetailOutBean {

    /**
     * error_code : 0
     * message : ok
     * success : true
     */

    public String error_code;
    public String message;
    /**
     * No initializer, so it is null until assigned; check it before reading cargo fields.
     */
    public ResultBean result;
    /**
     * Primitive, so it is false rather than null when never assigned.
     */
    public boolean success;

    public static class ResultBean {
        /**
         * cargo_id : 1
         * goods_remain : 12
         * start_area : 广东省广州市海珠区
         * start_address : https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo
         * end_area : 广东省广州市南沙区
         * end_address : https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo
         * goods_type : 1
         * vehicle_type : 1
         * goods_num : 44
         * goods_unit : 1
         */

        public String cargo_id;
        public String goods_remain;
        public String start_area;
        public String start_address;
        public String end_area;
        public String end_address;
        public String goods_type;
        public String vehicle_type;
        public String goods_num;
        public String goods_unit;
        /**
         * Not shown in the sample above, so expect null as well as an empty list.
         */
        public List<ListBean> waybills;

        public static class ListBean {
            /**
             * waybill_id : 90
             * carrier_id : 126
             * carrier_name :
             * carrier_phone :
             * good_comment_rate : 0.0
             * status : 30
             * freight_total : 11
             * total_waybill : 0
             * confirm_time : 0
             * total_real_load_num : 0
             * total_real_discharge_num : 0
             * memo :
             * grab_goods_num : 1
             */

            public String waybill_id;
            public String carrier_id;
            public String carrier_name;
            public String carrier_phone;
            /**
             * The sample value 0.0 arrives as text, not a number.
             */
            public String good_comment_rate;
            public String status;
            public String freight_total;
            public String total_waybill;
            public String confirm_time;
            public String total_real_load_num;
            public String total_real_discharge_num;
            public String memo;
            public String grab_goods_num;
        }
    }
}
