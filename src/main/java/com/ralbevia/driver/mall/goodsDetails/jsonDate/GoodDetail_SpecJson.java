/*
 * Gson model for specification types under "specJson". In each entry, the JSON key specTypeId maps
 * to the field id, alongside a spec name and its list of value strings.
 */
package com.ralbevia.driver.mall.goodsDetails.jsonDate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodDetail_SpecJson {
    @SerializedName("specJson")
    public List<SpecJsonEntity> specJson;

    public static class SpecJsonEntity {

        @SerializedName("specTypeId")
        public int id;

        @SerializedName("specName")
        public String specName;

        @SerializedName("specValues")
        public List<String> specValues;


    }
}
