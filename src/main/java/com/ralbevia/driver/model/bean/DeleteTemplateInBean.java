/*
 * Carries one template_id String; a null value leaves the key out under default Gson settings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteTemplateInBean {

    /**
     * template_id : 模板标识
     */
    @SerializedName("template_id")
    public String templateId;
}
