/*
 * Loads the waybills belonging to one cargo for the owner's detail screen. A successful response
 * is converted into a JSONObject through Gson and passed to setData, and any other outcome is
 * shown as an error. Both callbacks return early once the view is detached.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import com.ralbevia.driver.home.myWaybill.mvpview.Owner_MyWayBillDetailView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.Owner_MyWaybillDetailInBean;
import com.ralbevia.driver.model.bean.Owner_MyWaybillDetailOutBean;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 运单详情
 */
public class Owner_MyWayBillDetailPresenter extends MvpBasePresenter<Owner_MyWayBillDetailView> {

    /**
     * Hands the resource id to RalbeviaApi.getImg and returns its result unchanged.
     */
    public String getImg (String resId) {
        return RalbeviaApi.getImg(resId);
    }

    public void getData (String cargo_id) {
        final Owner_MyWaybillDetailInBean inBean = new Owner_MyWaybillDetailInBean();
        inBean.cargo_id = cargo_id;
        // The view is used without a null check in this method only.
        getView().showLoading("加载数据中");
        RalbeviaApi.getRalbeviaServiceApi().queryWaybillsOfCargo(inBean, new Callback<Owner_MyWaybillDetailOutBean>() {
            @Override
            public void success(Owner_MyWaybillDetailOutBean ocwq_searchCargoOutBean, Response response) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                if (ocwq_searchCargoOutBean.success) {
                    JSONObject jsonObject;
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(ocwq_searchCargoOutBean);
                        jsonObject = new JSONObject(json);
                        getView().setData(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // When the success flag is not set, the server message is shown as the error.
                    getView().showError(ocwq_searchCargoOutBean.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                // This is an exact match, not a prefix test. Only an error whose text is exactly
                // "retrofit.RetrofitError" gets the network message, and any other text is passed
                // as both arguments of showError.
                if (error.toString().equals("retrofit.RetrofitError")) {
                    getView().showError(error.toString(), "网络不给力,请稍候重试!");
                } else {
                    getView().showError(error.toString(), error.toString());
                }
            }
        });
    }
}
