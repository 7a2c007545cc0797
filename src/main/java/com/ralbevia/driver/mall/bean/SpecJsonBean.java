package com.ralbevia.driver.mall.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecJsonBean {

    /**
     * The annotation binds the JSON key specTypeId to specTypeId.
     */
    @SerializedName("specTypeId")
    public String specTypeId;
    public List<String> specValues;
}
