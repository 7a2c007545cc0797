/*
 * Request body of three int fields; because they are primitives, any field left unset is still
 * sent, as 0.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetCreditInBean {


    /**
     * userId :
     * userCredit :
     * creditId :
     */

    @SerializedName("userId")
    public int userId;
    @SerializedName("userCredit")
    public int userCredit;
    @SerializedName("creditId")
    public int creditId;
}
