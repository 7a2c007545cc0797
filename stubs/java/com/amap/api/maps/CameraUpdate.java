// Stand-in for AMap's com.amap.api.maps.CameraUpdate (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps;

/**
 * Stand-in for AMap's camera change (com.amap.api.maps.CameraUpdate); the served 3D map jar needs
 * its native library, which can't run here. Made by CameraUpdateFactory, applied by
 * AMap.moveCamera: the app only changes the zoom level.
 */
public final class CameraUpdate {

    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
