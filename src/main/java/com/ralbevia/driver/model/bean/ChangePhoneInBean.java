/*
 * Gson-mapped request carrying one phone number string under the key "phoneNum".
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ChangePhoneInBean {
    @SerializedName("phoneNum")
    public String phoneNum;
}
