/*
 * View contract whose one method, setData, receives a JSONObject.
 */
package com.ralbevia.driver.home.myWaybill.mvpview;

import com.melvolio.flroid.mvp.MvpView;

import org.json.JSONObject;

public interface MyWayBillDetailView extends MvpView {
    void setData(JSONObject data);
}
