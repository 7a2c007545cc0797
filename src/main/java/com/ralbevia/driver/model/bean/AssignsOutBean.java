/*
 * Gson response without annotations, so field names are the keys; result holds a total and a list
 * of rows describing cargo, carrier, waybill, places, goods and status.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

public class AssignsOutBean {

    /**
     * error_code :
     * message :
     * result : {"list":[...],"total":"3"}
     * success : true
     */

    public String error_code;
    public String message;
    public ResultBean result;
    public boolean success;

    /**
     * total is kept as a string: the sample "3" becomes 3 through Integer.parseInt, which throws
     * on null or non-numeric text, so check it first.
     */
    public static class ResultBean {
        /**
         * list : [...]
         * total : 3
         */

        public String total;
        /**
         * Null, not empty, when the response has no list key.
         */
        public List<ListBean> list;

        public static class ListBean {
            /**
             * achieve_time : 2017-03-21 11:04:27
             * cargo_goods_num : 2
             * cargo_id : CA0e90d241879dd6da88
             * carrier_id : 13
             * carrier_name :
             * carrier_phone :
             * confirm_time : 2017-02-15 16:05:21
             * detail_id : 58ca38d4-ca9
             * end_address :
             * end_area :
             * enterprise_auth_status :
             * good_comment_rate :
             * goods_num :
             * goods_type :
             * goods_type_name :
             * goods_unit :
             * goods_unit_name :
             * head_img :
             * personal_auth_status :
             * plate_no :
             * start_address :
             * start_area :
             * status :
             * total_waybill :
             * waybill_id :
             * waybill_memo :
             */

            public String achieve_time;
            /**
             * Every row field is a string, so counts, IDs and statuses arrive as text and must be
             * parsed before arithmetic or numeric comparison.
             */
            public String cargo_goods_num;
            public String cargo_id;
            public String carrier_id;
            public String carrier_name;
            public String carrier_phone;
            /**
             * Times arrive as formatted text and are not parsed here.
             */
            public String confirm_time;
            public String detail_id;
            public String end_address;
            public String end_area;
            public String enterprise_auth_status;
            public String good_comment_rate;
            public String goods_num;
            public String goods_type;
            public String goods_type_name;
            public String goods_unit;
            public String goods_unit_name;
            public String head_img;
            public String personal_auth_status;
            public String plate_no;
            public String start_address;
            public String start_area;
            /**
             * Compare status as a string; a numeric JSON value still lands here as text through
             * Gson's string reading.
             */
            public String status;
            public String total_waybill;
            public String waybill_id;
            public String waybill_memo;
        }
    }
}
