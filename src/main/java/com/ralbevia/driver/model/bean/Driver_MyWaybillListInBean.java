package com.ralbevia.driver.model.bean;

/**
 * Every filter and paging value is sent as a JSON string, including count and time_num. Gson omits
 * null fields from the request.
 */
public class Driver_MyWaybillListInBean {

    /**
     * start_area : 320104
     * end_area : 110000
     * vehicle_length : 2
     * vehicle_type : model_2
     * goods_type : 1007
     * time_num : 3
     * time_unit : M
     * count : 10
     * offsetid : 94DA407BD9E24600EbfF
     * status : 1
     */

    public String start_area;
    public String end_area;
    public String vehicle_length;
    public String vehicle_type;
    public String goods_type;
    public String time_num;
    public String time_unit;
    public String count;
    public String offsetid;
    public String status;
}
