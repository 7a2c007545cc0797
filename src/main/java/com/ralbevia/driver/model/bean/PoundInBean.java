/*
 * Request for a waybill's pound data, keyed by waybill id.
 */
package com.ralbevia.driver.model.bean;

/**
 * 磅单输入参数
 */

public class PoundInBean {

    public String waybill_id;
}
