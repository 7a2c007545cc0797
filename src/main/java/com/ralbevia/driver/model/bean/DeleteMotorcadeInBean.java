/*
 * Carries one String id under the exact key text given in its annotation.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteMotorcadeInBean {

    /**
     *  motorcade_id : 车队标识
     */
    @SerializedName(" motorcade_id ")
    public String motorcadeId;
}
