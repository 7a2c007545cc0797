package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Withdrawal request, every value a string as the form gives it. password is the login password,
 * MD5'd as the app sends it at login.
 */
public class WithdrawalInBean {

    /**
     * money : 50
     * account : 13800000000
     * name : 张三
     * password : e10adc3949ba59abbe56e057f20f883e
     * type : 1
     */
    @SerializedName("money")
    public String money;
    /**
     * The account the money is paid into.
     */
    @SerializedName("account")
    public String account;
    /**
     * The name the account is held in.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("password")
    public String password;
    /**
     * The kind of account: "1" Alipay, "2" bank card.
     */
    @SerializedName("type")
    public String type;
}
