/*
 * Request body pairing a userId with a YMtoken value, both as Strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class SetYMtokenInBean {
    @SerializedName("userId")
    public String userId;
    @SerializedName("YMtoken")
    public String YMtoken;
}
