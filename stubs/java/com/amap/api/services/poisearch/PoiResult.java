// Stand-in for AMap's com.amap.api.services.poisearch.PoiResult (served jar com.amap.api:search:6.9.2, which needs AMap's servers).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Stand-in for AMap's place search answer (com.amap.api.services.poisearch.PoiResult); the served
 * search jar asks AMap's servers, which can't be reached here. The places PoiSearch found,
 * nearest first.
 */
public class PoiResult {

    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
