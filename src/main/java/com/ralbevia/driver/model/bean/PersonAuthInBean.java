/*
 * Personal verification request; each @SerializedName keeps the snake_case JSON key, so renaming a
 * camelCase Java field leaves the sent key unchanged.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 个人认证参数
 */

public class PersonAuthInBean {


    @SerializedName("head_img")
    public String headImg;
    @SerializedName("consignor_name")
    public String consignorName;
    @SerializedName("identity_no")
    public String identityNo;
    @SerializedName("visit_card_img")
    public String visitCardImg;
}
