/*
 * Holds the parsed hot-goods list reply. No field is annotated, so Gson matches JSON keys to the
 * Java field names exactly, which is why error_code keeps its underscore here. The nested
 * ResultBean carries the product rows and a total count, both as strings.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

public class HotGoodsOutBean {

    /**
     * success : false
     * error_code : 0
     * message :
     * result : {"productList":[{"productId":"2","thumb":"","name":"标准双声-单司机-66x40","type":"2","takeaway":"当天","priceRange":"98-208","specJson":"单司机","saleCount":"0","praiseRateAvg":"0.0"}],"total":"1"}
     * page : 1
     * size : 10
     */

    public boolean success;
    public String error_code;
    public String message;
    public ResultBean result;
    public String page;
    public String size;

    public static class ResultBean {
        /**
         * productList : [{"productId":"2","thumb":"","name":"标准双声-单司机-66x40","type":"2","takeaway":"当天","priceRange":"98-208","specJson":"单司机","saleCount":"0","praiseRateAvg":"0.0"}]
         * total : 1
         */

        public String total;
        public List<ListBean> productList;

        public static class ListBean {
            /**
             * productId : 2
             * thumb :
             * name : 标准双声-单司机-66x40
             * type : 2
             * takeaway : 当天
             * priceRange : 98-208
             * specJson : 单司机
             * saleCount : 0
             * praiseRateAvg : 0.0
             */

            public String productId;
            public String thumb;
            public String name;
            public String type;
            public String takeaway;
            public String priceRange;
            public String specJson;
            public String saleCount;
            /**
             * The only numeric field: Gson reads the quoted "0.0" from the sample as 0.0, but a
             * non-numeric string fails the whole parse.
             */
            public double praiseRateAvg;
        }
    }
}
