/*
 * Response model for a paged cargo list: error_code, message and success form the envelope, and
 * result holds a total plus one ListBean per cargo entry. Each ListBean keeps route, goods,
 * vehicle and settlement fields as raw strings, and carries no display names for codes such as
 * goods_type or vehicle_type.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

/**
 * 我的运单信息
 */

public class MyWaybillListOutBean {


    /**
     * error_code : 0
     * message : ok
     * result : {"list":[{"cargo_id":"1","start_area":"广东省广州市海珠区","start_address":"","end_area":"广东省广州市南沙区","end_address":"南沙客运站","goods_type":"1","goods_num":"40","goods_remain":"8","goods_unit":"1","vehicle_type":"1","devidable":"1","reference_freight":"100","publish_scale":"2","settlement_method":"0","receiver_name":"","receiver_phone":""},{"cargo_id":"2","start_area":"广东省广州市海珠区","start_address":"dasdas地址","end_area":"广东省广州市南沙区","end_address":"南沙客运站","goods_type":"1","goods_num":"8","goods_remain":"8","goods_unit":"1","vehicle_type":"2","devidable":"1","reference_freight":"1000","publish_scale":"4","settlement_method":"0","receiver_name":"","receiver_phone":""},{"cargo_id":"3","start_area":"广东省广州市海珠区","start_address":"","end_area":"广东省广州市南沙区","end_address":"南沙客运站","goods_type":"1","goods_num":"40","goods_remain":"20","goods_unit":"1","vehicle_type":"1","devidable":"0","reference_freight":"100","publish_scale":"2","settlement_method":"0","receiver_name":"","receiver_phone":""}],"total":3}
     * success : true
     */

    public String error_code;
    public String message;
    public ResultBean result;
    public boolean success;

    /**
     * In the sample, total is the bare number 3 while the field is a String, so the JSON mapper
     * has to turn numbers into text here.
     */
    public static class ResultBean {
        /**
         * list : [{"cargo_id":"1","start_area":"广东省广州市海珠区","start_address":"","end_area":"广东省广州市南沙区","end_address":"南沙客运站","goods_type":"1","goods_num":"40","goods_remain":"8","goods_unit":"1","vehicle_type":"1","devidable":"1","reference_freight":"100","publish_scale":"2","settlement_method":"0","receiver_name":"","receiver_phone":""},{"cargo_id":"2","start_area":"广东省广州市海珠区","start_address":"dasdas地址","end_area":"广东省广州市南沙区","end_address":"南沙客运站","goods_type":"1","goods_num":"8","goods_remain":"8","goods_unit":"1","vehicle_type":"2","devidable":"1","reference_freight":"1000","publish_scale":"4","settlement_method":"0","receiver_name":"","receiver_phone":""},{"cargo_id":"3","start_area":"广东省广州市海珠区","start_address":"","end_area":"广东省广州市南沙区","end_address":"南沙客运站","goods_type":"1","goods_num":"40","goods_remain":"20","goods_unit":"1","vehicle_type":"1","devidable":"0","reference_freight":"100","publish_scale":"2","settlement_method":"0","receiver_name":"","receiver_phone":""}]
         * total : 3
         */

        public String total;
        /**
         * The sample's three items match its total of 3, but no code here ties the list size to
         * total.
         */
        public List<ListBean> list;

        public static class ListBean {
            /**
             * cargo_id : 1
             * start_area : 广东省广州市海珠区
             * start_address :
             * end_area : 广东省广州市南沙区
             * end_address : 南沙客运站
             * goods_type : 1
             * goods_num : 40
             * goods_remain : 8
             * goods_unit : 1
             * vehicle_type : 1
             * devidable : 1
             * reference_freight : 100
             * publish_scale : 2
             * settlement_method : 0
             * receiver_name :
             * receiver_phone :
             */

            public String cargo_id;
            public String start_area;
            /**
             * Empty in the first and third sample entries, so check for an empty string, not just
             * null.
             */
            public String start_address;
            public String end_area;
            public String end_address;
            public String goods_type;
            public String goods_num;
            public String goods_remain;
            public String goods_unit;
            public String vehicle_type;
            /**
             * Sample values are 1 and 0, held as text rather than boolean.
             */
            public String devidable;
            /**
             * Sample values 100 and 1000 arrive as text; parse before comparing or summing.
             */
            public String reference_freight;
            public String publish_scale;
            public String settlement_method;
            /**
             * Empty in every sample entry, so screens need a fallback.
             */
            public String receiver_name;
            public String receiver_phone;
            /**
             * Has no key in the sample, so for responses shaped like it the field stays null.
             */
            public String vehicle_length;
        }
    }
}
