/*
 * Paging request for the positions tied to one waybill id.
 */
package com.ralbevia.driver.model.bean;

/**
 * 车辆位置
 */

public class PositionInBean {


    public String waybill_id;
    public String offsetid;
    public String count;
}
