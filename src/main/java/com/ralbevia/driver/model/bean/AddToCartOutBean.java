/*
 * Gson-mapped cart reply; it has no result field, so Gson drops any result key the server sends.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class AddToCartOutBean {
    /**
     * error_code :
     * message :
     * success : true
     */

    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
}
