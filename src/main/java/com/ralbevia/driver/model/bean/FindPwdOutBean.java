/*
 * Reply to the password reset. result is declared as Gson's JsonArray, so its contents stay an
 * untyped JSON tree that callers walk element by element.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

public class FindPwdOutBean {

    /**
     * success : true
     * error_code : null
     * message :
     * result : null
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public JsonArray result;
}
