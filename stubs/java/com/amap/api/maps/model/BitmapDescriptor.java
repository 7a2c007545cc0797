// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps.model;

/**
 * Stand-in for AMap's marker icon (com.amap.api.maps.model.BitmapDescriptor); the served 3D map
 * jar needs its native library, which can't run here. The app only passes null (the default
 * icon) to MarkerOptions.icon, so here it is a type and nothing makes one.
 */
public final class BitmapDescriptor {

    private BitmapDescriptor() {
    }
}
