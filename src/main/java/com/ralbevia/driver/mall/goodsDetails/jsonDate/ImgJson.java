/*
 * Gson model for a list of images under "imgJson"; each entry has three string fields keyed thumb,
 * smaller and img.
 */
package com.ralbevia.driver.mall.goodsDetails.jsonDate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImgJson {
    @SerializedName("imgJson")
    public List<ImgJsonEntity> imgJson;

    public static class ImgJsonEntity {

        @SerializedName("thumb")
        public String thumb;
        @SerializedName("smaller")
        public String smaller;
        @SerializedName("img")
        public String img;

    }
}
