// Stand-in for AMap's com.amap.api.maps.model.CameraPosition (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps.model;

/**
 * Stand-in for AMap's camera position (com.amap.api.maps.model.CameraPosition); the served 3D map
 * jar needs its native library, which can't run here. Where the map looks: its centre and zoom
 * level, as AMap.getCameraPosition reports them.
 */
public final class CameraPosition {

    public final LatLng target;

    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target=" + target + ",zoom=" + zoom;
    }
}
