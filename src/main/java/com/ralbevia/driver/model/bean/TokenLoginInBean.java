/*
 * Request body holding only the token.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class TokenLoginInBean {

    @SerializedName("token")
    public String token;

}
