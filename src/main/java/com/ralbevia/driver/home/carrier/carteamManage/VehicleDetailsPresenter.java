package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.melvolio.flroid.mvp.MvpBasePresenter;

public class VehicleDetailsPresenter extends MvpBasePresenter<VehicleDetailsView> {
    /**
     * Same mapping the detail screen's click handlers call directly through RalbeviaApi.getImg.
     */
    public String getImg(String url) {
        return RalbeviaApi.getImg(url);
    }

}
