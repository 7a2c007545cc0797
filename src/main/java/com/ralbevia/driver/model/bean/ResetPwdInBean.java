/*
 * Request body for a password reset, sending app, username, identity, captcha and newpwd as
 * Strings under their literal keys.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ResetPwdInBean {
    @SerializedName("app")
    public String app;
    @SerializedName("username")
    public String username;
    @SerializedName("identity")
    public String identity;
    @SerializedName("captcha")
    public String captcha;
    @SerializedName("newpwd")
    public String newpwd;

}
