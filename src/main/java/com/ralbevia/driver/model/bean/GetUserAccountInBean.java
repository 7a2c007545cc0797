/*
 * Request body with two strings, roleType and userId; userId is text here, unlike the int userId
 * in the credit beans.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetUserAccountInBean {



    /**
     * roleType :
     * userId :
     */

    @SerializedName("roleType")
    public String  roleType;
    @SerializedName("userId")
    public String userId;
}
