package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A request with a single field; a null goodsType is left out of the JSON by default.
 */
public class getLatestCargoTemplateInBean {

    // The key carries surrounding spaces
    @SerializedName(" goods_type ")
    public String goodsType;

}
