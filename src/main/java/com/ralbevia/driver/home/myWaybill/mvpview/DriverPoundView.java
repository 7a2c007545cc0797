/*
 * Receives JSONObject data through setData or setNewData, string photo lists through two setters,
 * and a no-argument refreshData signal.
 */
package com.ralbevia.driver.home.myWaybill.mvpview;

import com.melvolio.flroid.mvp.MvpView;

import java.util.List;

import org.json.JSONObject;

public interface DriverPoundView extends MvpView{
    void setData(JSONObject data);
    void setNewData(JSONObject data);

    void setResultPhoto(List<String> photos);

    void setResultPhotos(List<String> photoPaths);

    void refreshData();
}
