/*
 * Reply to the pound query, nested three levels. The envelope holds success, error_code and
 * message, then a ResultBean with per-detail totals and a memo. Inside that is a list of loadBean
 * rows, each pairing a load count and a discharge count with their image paths. Field names are
 * the snake_case JSON keys themselves, and every scalar apart from success is a String, so numeric
 * counts arrive as text.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

public class DriverPoundOutBean {


    /**
     * success : false
     * error_code : err0600
     * message : 未查询到钢卷信息,请与货主联系
     * result : {"detail_id":null,"waybill_id":null,"total":null,"total_real_load_num":null,"memo":null,
     * "total_real_discharge_num":null,"appendix_list":[{"load_num":"3","appendix_id":null,"load_imgs":"",
     * "discharge_num":"3","discharge_imgs":"/waybill/H/125/5097bdb7a1c68bb74bfafd7988ed2da7.jpg,
     * /waybill/H/125/1de4c9b33539cf0bedf4bb361d62dba2.jpg"}]}
     */

    public boolean success;
    public String error_code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        /**
         * detail_id : null
         * waybill_id : null
         * total : null
         * total_real_load_num : null
         * memo : null
         * total_real_discharge_num : null
         * appendix_list : [{"load_num":"3","appendix_id":null,"load_imgs":"","discharge_num":"3","discharge_imgs":
         * "/waybill/H/125/5097bdb7a1c68bb74bfafd7988ed2da7.jpg,/waybill/H/125/1de4c9b33539cf0bedf4bb361d62dba2.jpg"}]
         */

        public String detail_id;
        public String waybill_id;
        public String total;
        public String total_real_load_num;
        public String total_real_discharge_num;
        public String goods_unit_name;
        public String memo;
        /**
         * One entry per appendix row. In the sample, load_imgs is an empty string while
         * discharge_imgs holds several paths joined by commas in one string.
         */
        public List<loadBean> appendix_list;
        /**
         * accident_imgs arrives as a JSON array of strings, unlike the comma-joined image fields
         * of loadBean.
         */
        public List<String> accident_imgs;

        public static class loadBean {
            /**
             * load_num : 3
             * appendix_id : null
             * load_imgs :
             * discharge_num : 3
             * discharge_imgs : /waybill/H/125/5097bdb7a1c68bb74bfafd7988ed2da7.jpg,/waybill/H/125/1de4c9b33539cf0bedf4bb361d62dba2.jpg
             */

            public String load_num;
            public String appendix_id;
            public String load_imgs;
            public String discharge_num;
            public String discharge_imgs;
        }
    }
}
