/*
 * Detail contract receiving a JSONObject, a status string, and a map of values passed to goPhoto.
 */
package com.ralbevia.driver.home.myWaybill.mvpview;

import com.melvolio.flroid.mvp.MvpView;

import java.util.Map;

import org.json.JSONObject;

public interface Driver_MyWayBillDetailView extends MvpView {
    void setData(JSONObject data);

    void setStatus(String status);

    void goPhoto(Map<String, Object> map);
}
