/*
 * Request body whose only field is sent under the key plate_no.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetVehicleByPlateNoInBean {

    /**
     * plate_no :
     */

    @SerializedName("plate_no")
    public String plateNo;
}
