/*
 * Unannotated paging request: count, offsetid and waybill_id strings, named as their keys.
 */
package com.ralbevia.driver.model.bean;

public class CarrierAssignsInBean {

    /**
     * count :
     * offsetid :
     * waybill_id :
     */

    public String count;
    public String offsetid;
    public String waybill_id;
}
