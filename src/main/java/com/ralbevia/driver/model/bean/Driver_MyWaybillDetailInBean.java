/*
 * Request holding the id of the waybill whose detail is fetched, sent as waybill_id.
 */
package com.ralbevia.driver.model.bean;

public class Driver_MyWaybillDetailInBean {
    public String waybill_id;
}
