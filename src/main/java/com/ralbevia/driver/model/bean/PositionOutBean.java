/*
 * Response model for vehicle positions on a waybill: the envelope wraps a ResultBean whose list
 * holds one ListBean per entry, combining driver name and head image, plate, load capacity,
 * coordinates, rating and authentication fields. Every value, latitude and longitude included, is
 * a String that callers must parse before plotting or comparing.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

/**
 * 车辆位置返回
 */

public class PositionOutBean {

    /**
     * error_code : 0
     * message : ok
     * result : {"list":[{"driver_name":"","head_img":"8","plate_no":"","plate_color":"0","load_capacity":"113","load_unit":"2","location_time":"2","longitude":"34.1237","latitude":"35.4622","vehicle_type":"1","vehicle_length":"1","good_comment_rate":"3","total_waybill":"4","auth_status":"1","driver_auth_status":"1"},{"driver_name":"","head_img":"8","plate_no":"","plate_color":"0","load_capacity":"113","load_unit":"2","location_time":"2","longitude":"34.1237","latitude":"35.4622","vehicle_type":"1","vehicle_length":"1","good_comment_rate":"3","total_waybill":"5","auth_status":"1","driver_auth_status":"1"}],"total":2}
     * success : true
     */

    public String error_code;
    public String message;
    public ResultBean result;
    public boolean success;

    public static class ResultBean {
        /**
         * list : [{"driver_name":"","head_img":"8","plate_no":"","plate_color":"0","load_capacity":"113","load_unit":"2","location_time":"2","longitude":"34.1237","latitude":"35.4622","vehicle_type":"1","vehicle_length":"1","good_comment_rate":"3","total_waybill":"4","auth_status":"1","driver_auth_status":"1"},{"driver_name":"","head_img":"8","plate_no":"","plate_color":"0","load_capacity":"113","load_unit":"2","location_time":"2","longitude":"34.1237","latitude":"35.4622","vehicle_type":"1","vehicle_length":"1","good_comment_rate":"3","total_waybill":"5","auth_status":"1","driver_auth_status":"1"}]
         * total : 2
         */

        public String total;
        /**
         * The sample returns two entries with total 2 that differ only in total_waybill, 4 and 5.
         */
        public List<ListBean> list;

        public static class ListBean {

            /**
             * Empty in both sample entries, so screens need a fallback name.
             */
            public String driver_name;
            public String vehicle_type_name;

            /**
             * driver_name :
             * head_img : 8
             * plate_no :
             * plate_color : 0
             * load_capacity : 113
             * load_unit : 2
             * location_time : 2
             * longitude : 34.1237
             * latitude : 35.4622
             * vehicle_type : 1
             * vehicle_length : 1
             * good_comment_rate : 3
             * total_waybill : 4
             * auth_status : 1
             * driver_auth_status : 1
             * vehicle_type_name : 车辆类型名称
             * vehicle_length_name : 车辆长度名称
             */


            public String head_img;
            public String plate_no;
            public String plate_color;
            /**
             * Read with load_unit; the sample's 113 goes with unit code 2.
             */
            public String load_capacity;
            public String load_unit;
            public String location_time;
            /**
             * Parse as a decimal; the sample sends 34.1237 here and 35.4622 for latitude, both as
             * text.
             */
            public String longitude;
            public String latitude;
            public String vehicle_type;
            public String vehicle_length;
            /**
             * A bare 3 in the sample, with no percent sign, so its scale cannot be assumed from
             * this bean.
             */
            public String good_comment_rate;
            public String total_waybill;
            public String auth_status;
            /**
             * Absent from the sample, which sets auth_status and driver_auth_status to 1 and has
             * no personal_auth_status key.
             */
            public String personal_auth_status;
            public String driver_auth_status;
            public String vehicle_length_name;
        }
    }
}
