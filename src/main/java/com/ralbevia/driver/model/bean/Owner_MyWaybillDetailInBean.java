/*
 * Detail request that selects one cargo source by its cargo_id.
 */
package com.ralbevia.driver.model.bean;

/**
 * 我方货源明细信息输入参数
 */

public class Owner_MyWaybillDetailInBean {

    public String cargo_id;   //货源ID
}
