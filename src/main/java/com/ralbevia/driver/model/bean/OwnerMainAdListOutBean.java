/*
 * Response model for the adverts on the owner-side main screen: the envelope wraps a ResultBean
 * with a total and a list of ListBean adverts, each holding an id, title, body text, image path
 * and target url.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

/**
 * 货主端主界面广告列表
 */

public class OwnerMainAdListOutBean {


    /**
     * error_code : 0
     * message : ok
     * result : {"list":[{"advert_id":"1","title":"111","content":"222","image_path":"/dist/static/index.jpg","url":"http://www.baidu.com"},{"advert_id":"2","title":"1234567","content":"7654321","image_path":"/dist/static/index.jpg","url":"http://www.baidu.com"},{"advert_id":"3","title":"22222","content":"0000","image_path":"/dist/static/index.jpg","url":"http://www.baidu.com"},{"advert_id":"4","title":"11111111111","content":"00000000","image_path":"/dist/static/index.jpg","url":"http://www.baidu.com"},{"advert_id":"5","title":"1111","content":"2222","image_path":"/dist/static/index.jpg","url":"http://www.baidu.com"},{"advert_id":"6","title":"购买货车","content":"统一解决用车的难题","image_path":"/dist/static/index.jpg","url":"/#/pages/login"}],"total":6}
     * success : true
     */

    public String error_code;
    public String message;
    public ResultBean result;
    public boolean success;

    public static class ResultBean {
        /**
         * list : [{"advert_id":"1","title":"111","content":"222","image_path":"/dist/static/index.jpg","url":"http://www.baidu.com"},{"advert_id":"2","title":"1234567","content":"7654321","image_path":"/dist/static/index.jpg","url":"http://www.baidu.com"},{"advert_id":"3","title":"22222","content":"0000","image_path":"/dist/static/index.jpg","url":"http://www.baidu.com"},{"advert_id":"4","title":"11111111111","content":"00000000","image_path":"/dist/static/index.jpg","url":"http://www.baidu.com"},{"advert_id":"5","title":"1111","content":"2222","image_path":"/dist/static/index.jpg","url":"http://www.baidu.com"},{"advert_id":"6","title":"购买货车","content":"统一解决用车的难题","image_path":"/dist/static/index.jpg","url":"/#/pages/login"}]
         * total : 6
         */

        public String total;
        /**
         * Six entries in the sample, matching its total of 6.
         */
        public List<ListBean> list;

        public static class ListBean {
            /**
             * advert_id : 1
             * title : 111
             * content : 222
             * image_path : /dist/static/index.jpg
             * url : http://www.baidu.com
             */

            public String advert_id;
            public String title;
            public String content;
            /**
             * A root-relative path in the sample, not a full address, so a host must be prepended
             * before it can be loaded.
             */
            public String image_path;
            /**
             * The sample mixes absolute web addresses with a path beginning /#/ in the last entry,
             * so code opening it must handle both forms.
             */
            public String url;
        }
    }
}
