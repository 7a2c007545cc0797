package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateOrderInBean {

    // The keys below carry a leading space
    @SerializedName(" image_path")
    public String imagePath;
    @SerializedName(" order_id")
    public String orderId;
    /**
     * status is a String, so a numeric code must be set as text.
     */
    @SerializedName(" status")
    public String status;

}
