/*
 * Request body asking for a verification code for one phone number.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class MobileCodeInBean {

    @SerializedName("phoneNum")
    public String phoneNum;

}
