/*
 * Gson response without annotations, listing bill rows and a total; several fields that the server
 * sends as quoted numbers are typed int here.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

public class BillListOutBean {

    /**
     * error_code :
     * message :
     * result : {"list":[{"account":"True","apply_t":"2016-12-09 16:44","billid":"7","money":"156","orderid":"o160712163813867397","remark":"运单id","serial_num":"10039","state":"0","trade_t":"","type":"0"},{"account":"True","apply_t":"2016-12-09 16:44","billid":"8","money":"987","orderid":"o160712163902628379","remark":"运单id","serial_num":"10040","state":"0","trade_t":"","type":"0"}],"total":"2"}
     * success : true
     */

    public String error_code;
    public String message;
    public ResultBean result;
    public boolean success;

    /**
     * total is an int, so Gson parses the quoted sample "2" into 2, while a non-numeric string
     * fails the whole parse.
     */
    public static class ResultBean {
        /**
         * list : [{"account":"True","apply_t":"2016-12-09 16:44","billid":"7","money":"156","orderid":"o160712163813867397","remark":"运单id","serial_num":"10039","state":"0","trade_t":"","type":"0"},{"account":"True","apply_t":"2016-12-09 16:44","billid":"8","money":"987","orderid":"o160712163902628379","remark":"运单id","serial_num":"10040","state":"0","trade_t":"","type":"0"}]
         * total : 2
         */

        public int total;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * account : True
             * apply_t : 2016-12-09 16:44
             * billid : 7
             * money : 156
             * orderid : o160712163813867397
             * remark : 运单id
             * serial_num : 10039
             * state : 0
             * trade_t :
             * type : 0
             */

            public String account;
            public String apply_t;
            public String billid;
            /**
             * Money stays a string, so "156" keeps its exact text and needs parsing before
             * arithmetic.
             */
            public String money;
            public String orderid;
            public String remark;
            public String serial_num;
            /**
             * state and type are ints, so quoted values like "0" become 0; a missing key also
             * leaves 0, so absence and zero look alike.
             */
            public int state;
            public String trade_t;
            public int type;
        }
    }
}
