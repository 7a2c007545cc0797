/*
 * Response model for a waybill's pound data: ResultBean holds total loaded and discharged
 * quantities with a unit name, then three lists. loadBean and dischargeBean each pair a quantity
 * with an image path, while each accidentsBean carries a memo plus its own accident_imgs list of
 * accidentBean paths, so accident images nest one level deeper.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

/**
 * 磅单输出
 */

public class PoundOutBean {

    /**
     * error_code : 0
     * message : ok
     * result : {"goods_unit_name":"1","total_real_load_num":"1","total_real_discharge_num":"2","load_imgs":[{"goods_num":"5","image_path":"/uploadFile/carrierimg/img.jpg"},{"goods_num":"5","image_path":"/uploadFile/carrierimg/img.jpg"}],"discharge_imgs":[{"goods_num":"6","image_path":"/uploadFile/carrierimg/img.jpg"},{"goods_num":"6","image_path":"/uploadFile/carrierimg/img.jpg"}],"accidents":[{"accident_memo":"ssdsdsd","accident_imgs":[{"image_path":"/uploadFile/carrierimg/img.jpg"},{"image_path":"/uploadFile/carrierimg/img.jpg"}]}]}
     * success : true
     */

    public String error_code;
    public String message;
    public ResultBean result;
    public boolean success;

    public static class ResultBean {
        /**
         * goods_unit_name : 1
         * total_real_load_num : 1
         * total_real_discharge_num : 2
         * load_imgs : [{"goods_num":"5","image_path":"/uploadFile/carrierimg/img.jpg"},{"goods_num":"5","image_path":"/uploadFile/carrierimg/img.jpg"}]
         * discharge_imgs : [{"goods_num":"6","image_path":"/uploadFile/carrierimg/img.jpg"},{"goods_num":"6","image_path":"/uploadFile/carrierimg/img.jpg"}]
         * accidents : [{"accident_memo":"ssdsdsd","accident_imgs":[{"image_path":"/uploadFile/carrierimg/img.jpg"},{"image_path":"/uploadFile/carrierimg/img.jpg"}]}]
         */

        public String goods_unit_name;
        /**
         * The sample totals, 1 loaded and 2 discharged, differ from the sums of the per-image
         * goods_num values, 10 and 12, so these totals do not follow from the image lists.
         */
        public String total_real_load_num;
        public String total_real_discharge_num;
        /**
         * Two entries of 5 each in the sample.
         */
        public List<loadBean> load_imgs;
        public List<dischargeBean> discharge_imgs;
        /**
         * The sample has one accident holding two images.
         */
        public List<accidentsBean> accidents;

        public static class accidentsBean {
            /**
             * accident_memo : ssdsdsd
             * accident_imgs : [{"image_path":"/uploadFile/carrierimg/img.jpg"},{"image_path":"/uploadFile/carrierimg/img.jpg"}]
             */

            public String accident_memo;
            /**
             * Elements carry only image_path, no quantity, unlike loadBean and dischargeBean.
             */
            public List<accidentBean> accident_imgs;
        }

        public static class loadBean {
            /**
             * goods_num : 5
             * image_path : /uploadFile/carrierimg/img.jpg
             */

            public String goods_num;
            /**
             * A root-relative path in the sample, not a full address.
             */
            public String image_path;
        }

        public static class dischargeBean {
            /**
             * goods_num : 6
             * image_path : /uploadFile/carrierimg/img.jpg
             */

            public String goods_num;
            public String image_path;
        }

        public static class accidentBean {
            public String image_path;
        }
    }
}
