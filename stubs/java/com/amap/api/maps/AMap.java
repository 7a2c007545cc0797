// Stand-in for AMap's com.amap.api.maps.AMap (served jar com.amap.api:3dmap:6.0.0, which needs its native library).
package com.amap.api.maps;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's map controller (com.amap.api.maps.AMap). The served 3D map jar (6.0.0)
 * builds its MapView and AMap under Robolectric, but every call that reaches the map engine needs
 * its native library (UnsatisfiedLinkError in GLMapEngine): addMarker fails inside, moveCamera
 * leaves the camera where it was, and nothing is drawn.
 *
 * This map draws nothing and keeps what the app gives it: the markers (getMapScreenMarkers), the
 * camera (getCameraPosition: centre and zoom), the my-location layer and the controls. While the
 * my-location layer is on, the location source is activated, and each fix it reports centres the
 * camera: in LOCATION_TYPE_LOCATE only the first fix, in the follow and rotate types every fix.
 * The map counts as loaded once its MapView is created and shown; OnMapLoadedListener is told
 * then. Nothing is drawn, so no marker can be tapped: OnMarkerClickListener and the
 * InfoWindowAdapter are kept, never called.
 */
public class AMap {

    public static final int LOCATION_TYPE_LOCATE = 1;

    public static final int LOCATION_TYPE_MAP_FOLLOW = 2;

    public static final int LOCATION_TYPE_MAP_ROTATE = 3;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final String STATE_LATITUDE = "amap.camera.latitude";
    private static final String STATE_LONGITUDE = "amap.camera.longitude";
    private static final String STATE_ZOOM = "amap.camera.zoom";

    private final UiSettings uiSettings = new UiSettings();

    private final ArrayList<Marker> markers = new ArrayList<Marker>();

    /**
     * The camera before anything moves it: Beijing, at zoom 10.
     */
    private LatLng target = new LatLng(39.90923, 116.397428);

    private float zoom = 10;

    private boolean loaded;

    private OnMapLoadedListener onMapLoadedListener;

    private OnMarkerClickListener onMarkerClickListener;

    private InfoWindowAdapter infoWindowAdapter;

    private LocationSource locationSource;

    private boolean myLocationEnabled;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    private boolean centredOnMyLocation;

    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (myLocationType != LOCATION_TYPE_LOCATE || !centredOnMyLocation) {
                        target = new LatLng(location.getLatitude(), location.getLongitude());
                        centredOnMyLocation = true;
                    }
                }
            };

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void moveCamera(CameraUpdate update) {
        zoom = update.zoom;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    /**
     * Puts a marker on the map for each options; with moveToCenter the camera is centred on
     * them.
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<Marker>();
        for (MarkerOptions option : options) {
            added.add(new Marker(option, markers));
        }
        markers.addAll(added);
        if (moveToCenter && !added.isEmpty()) {
            double south = 90, north = -90, west = 180, east = -180;
            for (Marker marker : added) {
                south = Math.min(south, marker.getPosition().latitude);
                north = Math.max(north, marker.getPosition().latitude);
                west = Math.min(west, marker.getPosition().longitude);
                east = Math.max(east, marker.getPosition().longitude);
            }
            target = new LatLng((south + north) / 2, (west + east) / 2);
        }
        return added;
    }

    /**
     * The markers on the map, in the order they were added.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<Marker>(markers);
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        if (myLocationEnabled && locationSource != null) {
            locationSource.activate(myLocationListener);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        boolean wasEnabled = myLocationEnabled;
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(myLocationListener);
        } else if (wasEnabled) {
            locationSource.deactivate();
        }
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    /**
     * MapView: the map is shown.
     */
    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (onMapLoadedListener != null) {
                onMapLoadedListener.onMapLoaded();
            }
        }
    }

    /**
     * MapView.onResume: the my-location layer asks its source for fixes again.
     */
    void onResume() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.activate(myLocationListener);
        }
    }

    /**
     * MapView.onDestroy: the my-location layer lets its source go.
     */
    void onDestroy() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
    }

    void saveCamera(Bundle outState) {
        outState.putDouble(STATE_LATITUDE, target.latitude);
        outState.putDouble(STATE_LONGITUDE, target.longitude);
        outState.putFloat(STATE_ZOOM, zoom);
    }

    void restoreCamera(Bundle savedState) {
        if (savedState.containsKey(STATE_ZOOM)) {
            target = new LatLng(savedState.getDouble(STATE_LATITUDE), savedState.getDouble(STATE_LONGITUDE));
            zoom = savedState.getFloat(STATE_ZOOM);
        }
    }
}
