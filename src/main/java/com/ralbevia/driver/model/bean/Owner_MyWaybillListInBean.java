/*
 * Filter and paging request for the owner's cargo list; every criterion is a string, including
 * numeric ones such as time_num and count.
 */
package com.ralbevia.driver.model.bean;

/**
 * 我方货源查询条件
 */

public class Owner_MyWaybillListInBean {
    public String start_area;
    public String end_area;
    public String vehicle_type;
    public String goods_type;
    public String vehicle_length;
    public String time_num;  //时间长度
    public String time_unit;  //时间类型:小时-0；天-1
    public String status;   //货物状态，1未开始，2未完成，3已完成
    public String count;
    public String offsetid;   //上次最后一条ID
}
