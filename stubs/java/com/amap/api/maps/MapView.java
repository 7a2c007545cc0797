// Stand-in for AMap's com.amap.api.maps.MapView (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AMap's map view (com.amap.api.maps.MapView); the served 3D map jar draws through a
 * native library that can't run here (see AMap). An empty view that holds the AMap, takes the
 * lifecycle calls the activity forwards, and keeps the camera across a saved instance state.
 */
public class MapView extends FrameLayout {

    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    /**
     * Restores the saved camera; the map counts as loaded once this view is shown.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            getMap().restoreCamera(savedInstanceState);
        }
        post(new Runnable() {
            @Override
            public void run() {
                getMap().onLoaded();
            }
        });
    }

    public void onResume() {
        getMap().onResume();
    }

    /**
     * Nothing is drawn, so there is nothing to pause.
     */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        getMap().saveCamera(outState);
    }

    public void onDestroy() {
        getMap().onDestroy();
    }
}
