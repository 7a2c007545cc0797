package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Top-up request: the amount in yuan, as typed.
 */
public class TopupInBean {

    /**
     * money : 100
     */
    @SerializedName("money")
    public String money;
}
