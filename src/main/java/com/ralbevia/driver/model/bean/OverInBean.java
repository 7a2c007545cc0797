/*
 * Completion request naming one waybill by its id string.
 */
package com.ralbevia.driver.model.bean;

/**
 * 完成运单参数
 */

public class OverInBean {
    public String waybill_id;
}
