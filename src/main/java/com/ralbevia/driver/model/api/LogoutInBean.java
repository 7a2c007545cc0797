/*
 * Gson-mapped request body carrying only the session token string.
 */
package com.ralbevia.driver.model.api;

import com.google.gson.annotations.SerializedName;

public class LogoutInBean {

    @SerializedName("token")
    public String token;
}
