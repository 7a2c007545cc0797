/*
 * Gson-mapped object wrapping one content String, which is omitted when null under default
 * settings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class ConsignorFeedbackInBean {

    /**
     * content : 反馈内容
     */
    @SerializedName("content")
    public String content;
}
