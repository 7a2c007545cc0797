/*
 * Gson response with no @SerializedName, so each field name is its JSON key, areList included;
 * result wraps a list of ad entries whose fields, adId and type too, are all strings.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

public class AdListOutBean {

    /**
     * error_code :
     * message :
     * result : {"areList":[{"adId":"65","content":"","img":"","title":"测试标题","type":"1","url":""}]}
     * success : true
     */

    public String error_code;
    public String message;
    public ResultBean result;
    public boolean success;

    public static class ResultBean {
        /**
         * Null when the response has no areList key.
         */
        public List<ListBean> areList;

        public static class ListBean {
            /**
             * adId : 65
             * content :
             * img :
             * title : 测试标题
             * type : 1
             * url :
             */

            public String adId;
            public String content;
            public String img;
            public String title;
            public String type;
            public String url;
        }
    }
}
