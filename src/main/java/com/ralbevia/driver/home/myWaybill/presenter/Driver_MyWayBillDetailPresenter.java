/*
 * Loads one waybill's detail for the driver and submits its two status changes, arrival and
 * completion. getData converts the response bean into a JSONObject through Gson before passing it
 * to setData. confirmArrive either marks the waybill as delivered or, when the server returns a
 * non-zero errorCode, reads cargo and driver fields from its result and hands them to goPhoto.
 * over finishes the order and updates the shown status. Server messages appear as toasts, and
 * network failures only hide the loading indicator.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import android.content.Context;

import com.ralbevia.driver.home.myWaybill.mvpview.Driver_MyWayBillDetailView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.Driver_MyWaybillDetailInBean;
import com.ralbevia.driver.model.bean.Driver_MyWaybillDetailOutBean;
import com.ralbevia.driver.model.bean.OverInBean;
import com.ralbevia.driver.model.bean.OverOutBean;
import com.ralbevia.driver.util.ToastUtil;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 运单详情
 */
public class Driver_MyWayBillDetailPresenter extends MvpBasePresenter<Driver_MyWayBillDetailView> {

    public String getImg(String img_url) {
        return RalbeviaApi.getImg(img_url);
    }

    /**
     * Fetches the waybill with the given id. If the JSON conversion throws, the exception is only
     * printed and the view receives no data.
     */
    public void getData(String waybill_id) {
        Driver_MyWaybillDetailInBean driver_myWaybillDetailInBean = new Driver_MyWaybillDetailInBean();
        driver_myWaybillDetailInBean.waybill_id = waybill_id;
        if (getView() != null) getView().showLoading("加载数据中");
        RalbeviaApi.getRalbeviaServiceApi().getWaybill(driver_myWaybillDetailInBean, new Callback<Driver_MyWaybillDetailOutBean>() {
            @Override
            public void success(Driver_MyWaybillDetailOutBean driver_myWaybillDetailOutBean, Response response) {
                if (driver_myWaybillDetailOutBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        JSONObject jsonObject;
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(driver_myWaybillDetailOutBean);
                            jsonObject = new JSONObject(json);
                            getView().setData(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (getView() != null) {
                        // When the success flag is not set, the server message is toasted using
                        // the view's own context before loading is hidden.
                        ToastUtil.show(getView().getContext(), driver_myWaybillDetailOutBean.message);
                        getView().hideLoading();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) getView().hideLoading();
            }
        });
    }

    /**
     * The context parameter is used only for toasts, so messages still show even though the view
     * is read again inside the callback.
     */
    public void confirmArrive(final Context context, String waybill_id) {
        final OverInBean overInBean = new OverInBean();
        if (getView() != null) getView().showLoading("提交中...");
        overInBean.waybill_id = waybill_id;
        RalbeviaApi.getRalbeviaServiceApi().confirmArrive(overInBean, new Callback<OverOutBean>() {
            @Override
            public void success(OverOutBean overOutBean, Response response) {
                if (overOutBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        ToastUtil.show(context, overOutBean.message);
                        // errorCode "0" means arrival is simply recorded and the status text is
                        // set. Any other code with success set leads to the photo step. errorCode
                        // must be non-null here for equals to run.
                        if (overOutBean.errorCode.equals("0")) {
                            getView().setStatus("已送达");
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            JSONObject jsonObject = null;
                            try {
                                // result must be a JSON object string holding all seven keys read
                                // below. If any key is missing, getString throws JSONException and
                                // goPhoto is not called, while the toast has already been shown.
                                jsonObject = new JSONObject(overOutBean.result);
                                map.put("cargo_id", jsonObject.getString("cargo_id"));
                                map.put("status", jsonObject.getString("status"));
                                map.put("detail_id", jsonObject.getString("detail_id"));
                                map.put("head_img", jsonObject.getString("head_img"));
                                map.put("plate_no", jsonObject.getString("plate_no"));
                                map.put("phone_num", jsonObject.getString("phone_num"));
                                map.put("driver_name", jsonObject.getString("driver_name"));
                                getView().goPhoto(map);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        ToastUtil.show(context, overOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) getView().hideLoading();
            }
        });
    }

    /**
     * 订单完成
     */
    public void over(final Context context, String waybill_id) {
        // Finishes the order with the given waybill id. A success flag sets the status text after
        // the server message is toasted, and a cleared flag only shows the message.
        OverInBean overInBean = new OverInBean();
        overInBean.waybill_id = waybill_id;
        if (getView() != null) getView().showLoading("提交中...");
        RalbeviaApi.getRalbeviaServiceApi().finishOrder(overInBean, new Callback<OverOutBean>() {
            @Override
            public void success(OverOutBean overOutBean, Response response) {
                if (overOutBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        ToastUtil.show(context, overOutBean.message);
                        getView().setStatus("已了结");
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        ToastUtil.show(context, overOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) getView().hideLoading();
            }
        });
    }
}
