package com.ralbevia.driver.model.bean;

/**
 * Field names are the JSON keys; success reads false when absent.
 */
public class AppendixOutBean {

    /**
     * error_code : 承运方被这个货源拒绝了
     * message : 确认货源失败
     * success : true
     */

    public String error_code;
    public String message;
    public boolean success;
}
