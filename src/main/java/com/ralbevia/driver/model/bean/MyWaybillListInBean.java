/*
 * Paging request for the waybill list; both parameters travel as strings.
 */
package com.ralbevia.driver.model.bean;

/**
 * 我的运单输入参数
 */

public class MyWaybillListInBean {

    public String offsetid;   //上次最后一条ID
    public String count;  //获取条数
}
