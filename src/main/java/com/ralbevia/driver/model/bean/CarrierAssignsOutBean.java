/*
 * Gson response without annotations; result holds a cargo ID, a string total and a list of rows,
 * each with a driver's name, phone, photo, plate, vehicle size and type, and last position.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

public class CarrierAssignsOutBean {

    /**
     * error_code :
     * message :
     * result : {"cargo_id":"","list":[{"cargo_id":"","detail_id":"","driver_name":"","head_img":"","latitude":"0.0","location_time":"","longitude":"0.0","phone_num":"","plate_no":"","vehicle_length":"","vehicle_length_name":"","vehicle_type":"","vehicle_type_name":""}],"total":"1"}
     * success : true
     */

    public String error_code;
    public String message;
    public ResultBean result;
    public boolean success;

    public static class ResultBean {
        /**
         * cargo_id :
         * list : [{"cargo_id":"","detail_id":"","driver_name":"","head_img":"","latitude":"0.0","location_time":"","longitude":"0.0","phone_num":"","plate_no":"","vehicle_length":"","vehicle_length_name":"","vehicle_type":"","vehicle_type_name":""}]
         * total : 1
         */

        public String cargo_id;
        /**
         * A string such as "1" needs Integer.parseInt before it can be used as a count.
         */
        public String total;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * cargo_id :
             * detail_id :
             * driver_name :
             * head_img :
             * latitude : 0.0
             * location_time :
             * longitude : 0.0
             * phone_num :
             * plate_no :
             * vehicle_length :
             * vehicle_length_name :
             * vehicle_type :
             * vehicle_type_name :
             */

            public String cargo_id;
            /**
             * Each row repeats cargo_id alongside the one on the result.
             */
            public String detail_id;
            public String driver_name;
            public String head_img;
            /**
             * Coordinates are strings such as "0.0"; Double.parseDouble turns that into 0.0 and
             * throws on text that is not a number.
             */
            public String latitude;
            public String location_time;
            public String longitude;
            public String phone_num;
            public String plate_no;
            public String vehicle_length;
            /**
             * The _name fields sit beside the raw length and type values, so each row carries both
             * forms.
             */
            public String vehicle_length_name;
            public String vehicle_type;
            public String vehicle_type_name;
        }
    }
}
