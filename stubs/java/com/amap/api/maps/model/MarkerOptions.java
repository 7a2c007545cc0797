// Stand-in for AMap's com.amap.api.maps.model.MarkerOptions (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps.model;

/**
 * Stand-in for AMap's marker options (com.amap.api.maps.model.MarkerOptions); the served 3D map
 * jar needs its native library, which can't run here. Position, title, snippet and icon of a
 * marker to add, set by chained calls.
 */
public class MarkerOptions {

    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /**
     * The icon; null keeps the default marker.
     */
    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
