/*
 * Response model for the owner's paged cargo list. The envelope of error_code, message and success
 * wraps a ResultBean whose total counts all matching cargo while list holds only the current page:
 * the sample returns five ListBean entries against a total of 28. Each entry pairs codes with
 * display names, goods_type with goods_type_name, goods_unit with goods_unit_name and vehicle_type
 * with vehicle_type_name, so list rows can show labels without a lookup. Every value is kept as a
 * String.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

/**
 *我方货源列表
 */

public class Owner_MyWaybillListOutBean {


    /**
     * error_code : 0
     * message : ok
     * result : {"list":[{"cargo_id":"90","goods_type":"1","goods_type_name":"普货","goods_num":"11","goods_unit":"1","goods_unit_name":"吨","start_area":"广东省广州市越秀区","start_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","end_area":"广东省惠州市惠城区","end_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","issue_time":"1556952637","goods_remain":"33","vehicle_type":"1","vehicle_type_name":"自卸","total_waybill":0},{"cargo_id":"88","goods_type":"1","goods_type_name":"普货","goods_num":"11","goods_unit":"1","goods_unit_name":"吨","start_area":"广东省广州市海珠区","start_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","end_area":"广东省中山市三乡镇","end_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","issue_time":"1556800073","goods_remain":"33","vehicle_type":"1","vehicle_type_name":"自卸","total_waybill":0},{"cargo_id":"87","goods_type":"1","goods_type_name":"普货","goods_num":"10","goods_unit":"1","goods_unit_name":"吨","start_area":"广东省广州市海珠区","start_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","end_area":"广东省汕尾市陆河县","end_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","issue_time":"1556800037","goods_remain":"10","vehicle_type":"1","vehicle_type_name":"自卸","total_waybill":0},{"cargo_id":"86","goods_type":"1","goods_type_name":"普货","goods_num":"11","goods_unit":"1","goods_unit_name":"吨","start_area":"广东省广州市海珠区","start_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","end_area":"广东省中山市四路桥","end_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","issue_time":"1556799866","goods_remain":"11","vehicle_type":"1","vehicle_type_name":"自卸","total_waybill":0},{"cargo_id":"85","goods_type":"1","goods_type_name":"普货","goods_num":"11","goods_unit":"1","goods_unit_name":"吨","start_area":"广东省广州市海珠区","start_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","end_area":"广东省惠州市惠城区","end_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","issue_time":"1556538301","goods_remain":"11","vehicle_type":"1","vehicle_type_name":"自卸","total_waybill":0}],"total":"28"}
     * success : true
     */

    public String error_code;
    public String message;
    /**
     * No initializer, so it is null until assigned; check it before reading total or list.
     */
    public ResultBean result;
    public boolean success;

    /**
     * The sample sends total as the quoted string 28, which fits the String field directly; other
     * list samples send a bare number instead.
     */
    public static class ResultBean {
        /**
         * list : [{"cargo_id":"90","goods_type":"1","goods_type_name":"普货","goods_num":"11","goods_unit":"1","goods_unit_name":"吨","start_area":"广东省广州市越秀区","start_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","end_area":"广东省惠州市惠城区","end_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","issue_time":"1556952637","goods_remain":"33","vehicle_type":"1","vehicle_type_name":"自卸","total_waybill":0},{"cargo_id":"88","goods_type":"1","goods_type_name":"普货","goods_num":"11","goods_unit":"1","goods_unit_name":"吨","start_area":"广东省广州市海珠区","start_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","end_area":"广东省中山市三乡镇","end_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","issue_time":"1556800073","goods_remain":"33","vehicle_type":"1","vehicle_type_name":"自卸","total_waybill":0},{"cargo_id":"87","goods_type":"1","goods_type_name":"普货","goods_num":"10","goods_unit":"1","goods_unit_name":"吨","start_area":"广东省广州市海珠区","start_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","end_area":"广东省汕尾市陆河县","end_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","issue_time":"1556800037","goods_remain":"10","vehicle_type":"1","vehicle_type_name":"自卸","total_waybill":0},{"cargo_id":"86","goods_type":"1","goods_type_name":"普货","goods_num":"11","goods_unit":"1","goods_unit_name":"吨","start_area":"广东省广州市海珠区","start_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","end_area":"广东省中山市四路桥","end_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","issue_time":"1556799866","goods_remain":"11","vehicle_type":"1","vehicle_type_name":"自卸","total_waybill":0},{"cargo_id":"85","goods_type":"1","goods_type_name":"普货","goods_num":"11","goods_unit":"1","goods_unit_name":"吨","start_area":"广东省广州市海珠区","start_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","end_area":"广东省惠州市惠城区","end_address":"https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo","issue_time":"1556538301","goods_remain":"11","vehicle_type":"1","vehicle_type_name":"自卸","total_waybill":0}]
         * total : 28
         */

        public String total;
        /**
         * Sample entries run in descending cargo_id order, 90, 88, 87, 86, 85, and hold one page,
         * so the list can be shorter than total.
         */
        public List<ListBean> list;

        public static class ListBean {
            /**
             * cargo_id : 90
             * goods_type : 1
             * goods_type_name : 普货
             * goods_num : 11
             * goods_unit : 1
             * goods_unit_name : 吨
             * start_area : 广东省广州市越秀区
             * start_address : https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo
             * end_area : 广东省惠州市惠城区
             * end_address : https://restapi.amap.com/v3/geocode/regeohttps://restapi.amap.com/v3/geocode/regeo
             * issue_time : 1556952637
             * goods_remain : 33
             * vehicle_type : 1
             * vehicle_type_name : 自卸
             * total_waybill : 0
             */

            public String cargo_id;
            /**
             * The sample's code 1 arrives with goods_type_name already filled, so rows need no
             * client-side mapping.
             */
            public String goods_type;
            public String goods_type_name;
            /**
             * Quantity as text, read with goods_unit; the first sample entry has 11 with unit code
             * 1.
             */
            public String goods_num;
            public String goods_unit;
            /**
             * Display text for goods_unit, sent alongside the code rather than looked up.
             */
            public String goods_unit_name;
            /**
             * Holds province, city and district in one string in the sample, kept apart from
             * start_address.
             */
            public String start_area;
            public String start_address;
            /**
             * Same one-string form as start_area; the sample destinations span several different
             * cities.
             */
            public String end_area;
            public String end_address;
            /**
             * Sample values fall as cargo_id falls, so the list order also runs from larger to
             * smaller issue_time.
             */
            public String issue_time;
            /**
             * Sample values are not bounded by goods_num: the first entry has 33 remaining against
             * 11, so code must not assume goods_remain is at most goods_num.
             */
            public String goods_remain;
            public String vehicle_type;
            /**
             * The sample's total_waybill key follows this one but has no matching field in this
             * class, so that value is not kept.
             */
            public String vehicle_type_name;
        }
    }
}
