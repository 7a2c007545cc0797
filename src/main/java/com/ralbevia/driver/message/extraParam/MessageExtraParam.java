/*
 * Gson-mapped message envelope whose five fields map to snake_case keys; msgParam is typed Object,
 * so its shape varies with the message.
 */
package com.ralbevia.driver.message.extraParam;

import com.google.gson.annotations.SerializedName;

public class MessageExtraParam {
    @SerializedName("to_activity")
    public String toActivity;
    @SerializedName("to_url")
    public String toUrl;
    @SerializedName("msy_type")
    public String msyType;
    @SerializedName("controller_code")
    public String controllerCode;
    @SerializedName("msg_param")
    public Object msgParam;
}
