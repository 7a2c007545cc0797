// Stand-in for AMap's com.amap.api.maps.UiSettings (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps;

/**
 * Stand-in for AMap's control settings (com.amap.api.maps.UiSettings); the served 3D map jar needs
 * its native library, which can't run here. It keeps which controls are on; none is drawn.
 */
public class UiSettings {

    private boolean myLocationButtonEnabled;
    private boolean scaleControlsEnabled;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }
}
