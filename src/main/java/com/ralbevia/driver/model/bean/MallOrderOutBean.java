/*
 * Holds the parsed mall order list. No field is annotated, so each JSON key must equal the Java
 * field name, and every order and item value, numbers included, is read as a String. The nested
 * ResultBean holds the total and the order rows, each with a shop and its item lines.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

public class MallOrderOutBean {

    /**
     * success : true
     * error_code : 0
     * message : success!
     */

    public boolean success;
    /**
     * Matched by field name, so this reads the "error_code" key.
     */
    public String error_code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        /**
         * total : 6
         */

        public String total;
        /**
         * Read from the "rows" key; null when the key is absent.
         */
        public List<ListBean> rows;

        public static class ListBean {
            /**
             * orderNum : 10361296230718989959
             * orderState : 201
             * payState : 101
             * free : 360
             * shipMoney : 0
             * amount : 840
             * total : 1200
             * freeInfo : 400热线
             * invoiceHeader :
             * isExchange : 0
             * isNeedInvoice : 0
             * integralMoney : 480
             * createTime : 2016-02-01 15:51:46
             * receiveTime :
             * orderId : 1
             * integralCost : 0
             * takeaway : 款到发货(1-2天)
             * customerId : 7
             */

            public String amount;
            public String orderId;
            public String integralCost;
            /**
             * Not in the sample order, so it is null unless the server sends it.
             */
            public String payMoney;
            public String free;
            public String shipMoney;
            public String total;
            public String freeInfo;
            public String invoiceHeader;
            public String isExchange;
            public String isNeedInvoice;
            public String integralMoney;
            public String createTime;
            public String receiveTime;
            public String orderNum;
            public String orderState;
            public String takeaway;
            public shopBean shop;
            public String customerId;
            public String custName;
            /**
             * Read from the "items" key; null when absent.
             */
            public List<orderItemsBean> items;

            public static class shopBean {
                /**
                 * shopId : 1
                 */

                public String shopId;
                public String phoneNum;
                public String shopName;

            }

            /**
             * One line of an order; like its parent, every value here is text, e.g. price "600.00"
             * keeps both decimals.
             */
            public static class orderItemsBean {
                /**
                 * goodsId : 1
                 * name : htc TN320E
                 * goodsSpec : 色彩:天蓝色,版本:16G标准版,机型:一代
                 * originalPrice : 880.00
                 * price : 600.00
                 * num : 2
                 * total : 1200
                 * free : 360
                 * amount : 840
                 * shipMoney : 0
                 * exIntegralMoney : 480
                 * productId : 2
                 */

                public String goodsId;
                public String name;
                public String thumb;
                public String goodsSpec;
                public String originalPrice;
                public String price;
                public String num;
                public String total;
                public String freeInfo;
                public String free;
                public String amount;
                public String shipMoney;
                public String exIntegralMoney;
                public String productId;
                public String exchangeState;
            }
        }
    }
}
