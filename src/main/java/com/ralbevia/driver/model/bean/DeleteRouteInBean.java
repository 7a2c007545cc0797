/*
 * Carries one route_id String, serialized quoted, or omitted when null under default settings.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeleteRouteInBean {

    /**
     * route_id : 路线标识
     */
    @SerializedName("route_id")
    public String routeId;
}
