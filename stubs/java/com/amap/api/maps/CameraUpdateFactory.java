// Stand-in for AMap's com.amap.api.maps.CameraUpdateFactory (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps;

/**
 * Stand-in for AMap's camera change factory (com.amap.api.maps.CameraUpdateFactory); the served 3D
 * map jar needs its native library, which can't run here. The app calls zoomTo only.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom);
    }
}
