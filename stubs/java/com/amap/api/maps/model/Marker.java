// Stand-in for AMap's com.amap.api.maps.model.Marker (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for AMap's marker (com.amap.api.maps.model.Marker); the served 3D map jar needs its
 * native library, which can't run here. A marker that AMap.addMarkers put on the map, kept with
 * the position, title and snippet of its options.
 */
public class Marker {

    private final LatLng position;
    private final String title;
    private final String snippet;

    private final List<Marker> map;

    /**
     * Made by AMap.addMarkers, which puts it into the map's markers.
     */
    public Marker(MarkerOptions options, List<Marker> map) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.map = map;
    }

    /**
     * Takes the marker off the map.
     */
    public void remove() {
        map.remove(this);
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
}
