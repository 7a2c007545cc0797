/*
 * Carries one driver_id String, which is left out of the JSON when null under default Gson
 * settings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteDriverInBean {

    /**
     * driver_id : 司机标识
     */
    @SerializedName("driver_id")
    public String driverId;
}
