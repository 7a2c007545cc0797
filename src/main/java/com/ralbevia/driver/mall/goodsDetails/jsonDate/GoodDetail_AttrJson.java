/*
 * Gson model for a list of name/value attribute pairs under the "attrJson" key; ProductFragment
 * renders each pair as "name : value".
 */
package com.ralbevia.driver.mall.goodsDetails.jsonDate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodDetail_AttrJson {

    @SerializedName("attrJson")
    public List<AttrJsonEntity> attrJson;

    public static class AttrJsonEntity {

        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
    }
}
