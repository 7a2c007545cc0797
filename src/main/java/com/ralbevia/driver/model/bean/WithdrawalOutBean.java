package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Withdrawal response. result is the caller's account after the withdrawal, with the keys of
 * getUserAccount's result, so the wallet shows the balance that is left.
 */
public class WithdrawalOutBean {

    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("result")
    public GetUserAccountOutBean.ResultBean result;
}
