package com.ralbevia.driver.model.bean;

/**
 * The field names are the JSON keys. Gson skips response keys that have no matching field, so
 * extra data is dropped rather than causing a failure.
 */
public class Driver_MyWaybillDetailOutBean {

    /**
     * success : true
     * error_code : null
     * message :
     * result : {"cargo_goods_num":"3236.82","vehicle_type":"all",
     * "waybill_id":"89AEF46B22F1447mcP7u",
     * "vehicle_type_name":"不限","end_area":"320111","goods_num":"2","confirm_time":"2016-08-15 13:12:00",
     * "head_img":"20160119/22bf875d721265e8e12ca2d52af72c6aeb24d34d/logo.png?imageView2/1/w/100/h/100",
     * "goods_unit":"t","cargo_id":"84B342D830364F3F9oe9","goods_type":"1f9d25ab6a544375bbabd49a3ac7eecb",
     * "status":"2","consignor_id":"2D196AB0E2AC4D249hjr","waybill_no":"WLZH2016081515125833",
     * "vehicle_length":"all","freight_total":"32.4 - 1356.7","vehicle_length_name":"不限","goods_type_name":"钢材",
     * "goods_unit_name":"吨","start_area":"320104"}
     */

    public boolean success;
    public String error_code;
    public String message;
    public ResultBean result;

    /**
     * Every value is a String even where it looks numeric. Fields missing from a response stay
     * null.
     */
    public static class ResultBean {
        /**
         * cargo_goods_num : 3236.82
         * vehicle_type : all
         * waybill_id : 89AEF46B22F1447mcP7u
         * vehicle_type_name : 不限
         * end_area : 320111
         * goods_num : 2
         * confirm_time : 2016-08-15 13:12:00
         * head_img : 20160119/22bf875d721265e8e12ca2d52af72c6aeb24d34d/logo.png?imageView2/1/w/100/h/100
         * goods_unit : t
         * cargo_id : 84B342D830364F3F9oe9
         * goods_type : 1f9d25ab6a544375bbabd49a3ac7eecb
         * status : 2
         * consignor_id : 2D196AB0E2AC4D249hjr
         * waybill_no : WLZH2016081515125833
         * vehicle_length : all
         * freight_total : 32.4 - 1356.7
         * vehicle_length_name : 不限
         * goods_type_name : 钢材
         * goods_unit_name : 吨
         * start_area : 320104
         * total_waybill:货源的平均运单数量
         * carrier_name:承运商名
         * enterprise_auth_status:企业认证状态  0:未认证   1:审核中  2:审核通过  3:审核未通过
         * personal_auth_status:个人认证状态   0:未认证   1:审核中  2:审核通过  3:审核未通过
         * real_name_auth:实名认证  0:未认证   1:审核中  2:审核通过  3:审核未通过
         * carrier_id:承运商id
         * good_comment_rate:承运商总好评率
         * consignor_level:货主平均星级   0-5
         * achieve_time:货主平均履约时间
         */

        public String cargo_goods_num;
        /**
         * vehicle_type and vehicle_length carry codes such as "all". Display the matching *_name
         * field instead of the code.
         */
        public String vehicle_type;
        public String consignor_name;
        public String end_address;
        public String consignor_phone;
        public String consignor_content;
        public String waybill_id;
        public String vehicle_type_name;
        public String end_area;
        public String goods_num;
        public String confirm_time;
        public String head_img;
        /**
         * A unit code such as "t". goods_unit_name holds the display text.
         */
        public String goods_unit;
        public String cargo_id;
        public String goods_type;
        /**
         * This is a string code, so compare it with equals, not ==.
         */
        public String status;
        public String consignor_id;
        public String waybill_no;
        public String vehicle_length;
        /**
         * This can be a range such as "32.4 - 1356.7", so it cannot be parsed as a single number.
         */
        public String freight_total;
        public String vehicle_length_name;
        public String goods_type_name;
        public String goods_unit_name;
        public String start_address;
        public String start_area;
        public String total_waybill;
        public String carrier_name;
        /**
         * The three auth status fields hold string codes 0 to 3, per the list above. Compare them
         * with equals.
         */
        public String enterprise_auth_status;
        public String personal_auth_status;
        public String real_name_auth;
        public String carrier_id;
        public String good_comment_rate;
        /**
         * A string holding a number from 0 to 5. Parse it before comparing or drawing stars.
         */
        public String consignor_level;
        public String achieve_time;
        public String total_real_load_num;//实际装货总量
        public String total_real_discharge_num;//实际卸货总量
        public String memo;//订单备注消息
        public String goods_remain;//待承运货量
    }
}
