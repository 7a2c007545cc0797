/*
 * Request body for a version check; Gson writes the three strings under the camelCase keys
 * platform, systemType and myVersion.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetVersionInfoInBean {

    /**
     * platform : 3
     * systemType : Android
     * myVersion : 1.2.1
     */

    @SerializedName("platform")
    public String platform;
    @SerializedName("systemType")
    public String systemType;
    @SerializedName("myVersion")
    public String myVersion;
}
