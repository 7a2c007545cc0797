/*
 * Request body whose only field is sent under the key identity_no.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetDriverByIdenttityNoInBean {


    /**
     * identity_no :
     */
    @SerializedName("identity_no")
    public String identityNo;

}
