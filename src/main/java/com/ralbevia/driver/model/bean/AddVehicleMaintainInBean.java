/*
 * Gson-mapped request recording a maintenance entry: free-text content, a date string sent as
 * typed, and the ID of the vehicle it belongs to.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class AddVehicleMaintainInBean {
    /**
     * maintain_content : 啦啦啦啦啦：啊啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦窑窑窑窑
     * maintain_date : 2017-01-02
     * vehicle_id : 32dfc151f33cd6379bb5e65dd0836ea7
     */

    @SerializedName("maintain_content")
    public String maintainContent;
    @SerializedName("maintain_date")
    public String maintainDate;
    @SerializedName("vehicle_id")
    public String vehicleId;
}
