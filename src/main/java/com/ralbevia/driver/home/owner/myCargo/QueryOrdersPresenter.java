/*
 * Sends the requests of the order screen through RalbeviaApi and routes each answer to the
 * attached QueryOrdersView: load the quotes for a cargo, confirm a waybill, and follow a carrier.
 * Each method builds an input bean, starts an asynchronous Retrofit request and returns at once.
 * The callback later checks the success flag of the response bean and either takes the result path
 * or calls showError with the server's code and message. Transport failures go to showError with
 * the exception message. Calls on the view are skipped whenever getView() returns null.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.FocusCarrierInBean;
import com.ralbevia.driver.model.bean.FocusCarrierOutBean;
import com.ralbevia.driver.model.bean.QueryOrdersInBean;
import com.ralbevia.driver.model.bean.QueryOrdersOutBean;
import com.ralbevia.driver.model.bean.SelectCarrierInBean;
import com.ralbevia.driver.model.bean.SelectCarrierOutBean;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.logger.Logger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryOrdersPresenter extends MvpBasePresenter<QueryOrdersView>{
    /**
     * Shows a loading message first and hides it on each outcome. On success it passes the result
     * entity, the type QueryOrdersAdapter takes, to setOrederInfo.
     */
    public void getData(String cargoid){
        QueryOrdersInBean inBean = new QueryOrdersInBean();
        inBean.cargoId = cargoid;
        if(getView() != null){
            getView().showLoading("加载数据中");
        }
        RalbeviaApi.getRalbeviaServiceApi().queryOrders(inBean, new Callback<QueryOrdersOutBean>() {
            @Override
            public void success(QueryOrdersOutBean queryOrdersOutBean, Response response) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                if(queryOrdersOutBean.success){
                    Logger.e("ssssss"+new Gson().toJson(queryOrdersOutBean.result));
                    if (getView() != null) {
                        getView().setOrederInfo(queryOrdersOutBean.result);
                    }
                }else{
                    if (getView() != null) {
                        getView().showError(queryOrdersOutBean.errorCode, queryOrdersOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.getMessage());
                }
            }
        });
    }

    /**
     * Sends the waybill id through selectCarrier without showing a loading message first. On
     * success it reports a fixed confirmation text.
     */
    public void complete(String wayBillid){
        SelectCarrierInBean inBean = new SelectCarrierInBean();
        inBean.waybillId = wayBillid;
        RalbeviaApi.getRalbeviaServiceApi().selectCarrier(inBean, new Callback<SelectCarrierOutBean>() {
            @Override
            public void success(SelectCarrierOutBean selectCarrierOutBean, Response response) {
                if(selectCarrierOutBean.success){
                    if (getView() != null) {
                        getView().success("货源成交成功！");
                    }
                }else{
                    if (getView() != null) {
                        getView().showError(selectCarrierOutBean.errorCode, selectCarrierOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.getMessage());
                }
            }
        });
    }

    /**
     * position is final so the anonymous callback can use it. Only a successful follow calls
     * stateChange, after hideLoading and the server's message.
     */
    public void focusCarrier(String carrierId,final int position){
        FocusCarrierInBean inBean = new FocusCarrierInBean();
        inBean.carrierId = carrierId;
        if(getView() != null){
            getView().showLoading("关注承运人中");
        }
        RalbeviaApi.getRalbeviaServiceApi().focusCarrier(inBean, new Callback<FocusCarrierOutBean>() {
            @Override
            public void success(FocusCarrierOutBean focusCarrierOutBean, Response response) {
                if(focusCarrierOutBean.success){
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(focusCarrierOutBean.message);
                        getView().stateChange(position);
                    }
                }else{
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(focusCarrierOutBean.errorCode,focusCarrierOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.getMessage());
                }
            }
        });
    }
}
