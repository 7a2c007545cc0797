/*
 * Request body with the maintenance id, date and content, all strings. The date is sent as
 * whatever text the caller sets.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateVehicleMaintainInBean {

    @SerializedName("maintain_content")
    public String maintainContent;
    @SerializedName("maintain_date")
    public String maintainDate;
    @SerializedName("maintain_id")
    public String maintainId;

}
