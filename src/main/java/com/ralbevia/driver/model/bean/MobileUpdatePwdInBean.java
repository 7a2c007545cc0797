/*
 * Request body for a password change: platform, phone number and the old and new passwords, each
 * written under its own camelCase key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class MobileUpdatePwdInBean {

    /**
     * platform : 3
     */

    @SerializedName("platform")
    public String platform;
    @SerializedName("phoneNum")
    public String phoneNum;
    @SerializedName("oldPwd")
    public String oldPwd;
    @SerializedName("newPwd")
    public String newPwd;

}
