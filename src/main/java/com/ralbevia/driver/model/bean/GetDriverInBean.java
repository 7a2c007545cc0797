/*
 * Request body with one string field sent under the key driver_id.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class GetDriverInBean {

    /**
     * driver_id :
     */

    @SerializedName("driver_id")
    public String driverId;
}
