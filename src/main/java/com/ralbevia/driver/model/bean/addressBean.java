/*
 * Pairs a shipping address id with its isDefault flag, both held as strings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class addressBean {

    @SerializedName("isDefault")
    public String isDefault;
    @SerializedName("shipAddressId")
    public String shipAddressId;

}
