package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.melvolio.flroid.mvp.MvpBasePresenter;

public class DriverDetailsPresenter extends MvpBasePresenter<DriverDetailsView> {

    /**
     * Returns what RalbeviaApi.getImg gives for id; the activity passes the result to Glide.
     */
    public String getImg(String id) {
        return RalbeviaApi.getImg(id);
    }
}
