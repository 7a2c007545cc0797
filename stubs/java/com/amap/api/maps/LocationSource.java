// Stand-in for AMap's com.amap.api.maps.LocationSource (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for AMap's location source (com.amap.api.maps.LocationSource); the served 3D map jar
 * needs its native library, which can't run here. The map activates the source while its
 * my-location layer is on and is told each fix through the listener it passes.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
