/*
 * Gson target that maps the JSON key specValues to a list of strings.
 */
package com.ralbevia.driver.mall.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OilTypeBean {
    @SerializedName("specValues")
    public List<String> specValues;
}
