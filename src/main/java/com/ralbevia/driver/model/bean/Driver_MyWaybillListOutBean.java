/*
 * Reply for the driver's waybill list. An envelope with a success flag, error code and message
 * wraps a ResultBean holding a total and a list of ListBean rows. Each row carries one waybill's
 * route, goods, vehicle and status fields, and all of them are Strings, including numeric ones
 * such as goods_num. Field names are the snake_case JSON keys directly, with no annotations.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

public class Driver_MyWaybillListOutBean {

    /**
     * success : true
     * error_code : null
     * message :
     * result : {"total":"5","list":[{"goods_num":"20.1","vehicle_type":"model_2","end_address":"720_7237_72371",
     * "waybill_id":"6A19A42CB4BA4F0CKEzM","achieve_status":"1","vehicle_type_name":"高栏","cargo_goods_num":"40.25",
     * "end_area":"110000","goods_type":"1000","confirm_time":"2016-08-10 13:46:14","goods_unit":"t","status":"2",
     * "cargo_id":"5DBF19ED3A684C4A8rCH","goods_type_name":"原材料","goods_unit_name":"吨",
     * "start_address":"乌拉特前旗五原县","start_area":"150824"}]}
     */

    public boolean success;
    public String error_code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        /**
         * total : 5
         * list : [{"goods_num":"20.1","vehicle_type":"model_2","end_address":"720_7237_72371",
         * "waybill_id":"6A19A42CB4BA4F0CKEzM","achieve_status":"1","vehicle_type_name":"高栏","cargo_goods_num":"40.25",
         * "end_area":"110000","goods_type":"1000","confirm_time":"2016-08-10 13:46:14","goods_unit":"t","status":"2",
         * "cargo_id":"5DBF19ED3A684C4A8rCH","goods_type_name":"原材料","goods_unit_name":"吨",
         * "start_address":"乌拉特前旗五原县","start_area":"150824"}]
         */

        public String total;
        /**
         * Rows returned in this reply. In the sample, total is 5 while list holds a single row, so
         * total is not the size of this list.
         */
        public List<Driver_MyWaybillListOutBean.ResultBean.ListBean> list;

        public static class ListBean {
            /**
             * goods_num : 20.1
             * vehicle_type : model_2
             * end_address : 720_7237_72371
             * waybill_id : 6A19A42CB4BA4F0CKEzM
             * achieve_status : 1
             * vehicle_type_name : 高栏
             * cargo_goods_num : 40.25
             * end_area : 110000
             * goods_type : 1000
             * confirm_time : 2016-08-10 13:46:14
             * goods_unit : t
             * status : 2
             * cargo_id : 5DBF19ED3A684C4A8rCH
             * goods_type_name : 原材料
             * goods_unit_name : 吨
             * start_address : 乌拉特前旗五原县
             * start_area : 150824
             */

            public String goods_num;
            public String vehicle_type;
            public String end_address;
            public String waybill_id;
            /**
             * waybill_no, achieve_time and consignor_name do not appear in the sample, and any key
             * the server omits leaves its field null.
             */
            public String waybill_no;
            public String achieve_time;
            public String vehicle_type_name;
            /**
             * cargo_goods_num and goods_num differ in the sample (40.25 versus 20.1), so they are
             * separate quantities. Both are strings and need parsing before any arithmetic.
             */
            public String cargo_goods_num;
            public String end_area;
            public String goods_type;
            public String confirm_time;
            public String goods_unit;
            public String status;//1:待承运 2：承运中 3：服务完成
            public String consignor_name;
            public String cargo_id;
            public String goods_type_name;
            public String goods_unit_name;
            public String start_address;
            public String start_area;
        }
    }
}
