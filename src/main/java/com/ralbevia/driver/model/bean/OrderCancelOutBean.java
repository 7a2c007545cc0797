/*
 * Cancel response envelope with no result field; Gson maps the error_code key onto errorCode.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 取消运单输出参数
 */

public class OrderCancelOutBean {

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
}
