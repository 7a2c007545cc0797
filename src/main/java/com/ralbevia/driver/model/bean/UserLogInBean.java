/*
 * Request body for a log entry: the change time as text, the content, and the numeric user id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UserLogInBean {

    @SerializedName("changeTime")
    public String changeTime;
    @SerializedName("logContent")
    public String logContent;
    @SerializedName("userId")
    public int userId;
}
