// Stand-in for AMap's com.amap.api.location.AMapLocationClientOption (served jar com.amap.api:location:4.0.1, which gets no fix here).
package com.amap.api.location;

/**
 * Stand-in for AMap's location options (com.amap.api.location.AMapLocationClientOption); the
 * served location jar can't get a fix here. The app sets only the mode, Hight_Accuracy; the fix
 * comes from the setting whatever the mode.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }
}
