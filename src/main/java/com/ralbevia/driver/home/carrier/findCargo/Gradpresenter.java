/*
 * Sends a grab-order request through the Retrofit API and reports the result to the attached
 * GradView. The presenter shows a loading message first. It then shows one of three outcomes: a
 * success text, the server's error code and message, or a generic error for a failed call. Every
 * view call is guarded by getView() != null, because the callback can arrive after the view has
 * detached. In that case the result is dropped silently.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GrabOrderInBean;
import com.ralbevia.driver.model.bean.GrabOrderOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Gradpresenter extends MvpBasePresenter<GradView> {
    public void gradCargo(GrabOrderInBean in){
        if(getView() != null){
            getView().showLoading("抢单中...");
        }
        // The Retrofit callback form is asynchronous, so gradCargo returns at once and the outcome
        // arrives later in success or failure.
        RalbeviaApi.getRalbeviaServiceApi().grabOrder(in, new Callback<GrabOrderOutBean>() {
            @Override
            public void success(GrabOrderOutBean grabOrderOutBean, Response response) {
                // A completed HTTP call can still be refused by the server; success false sends
                // the server's errorCode and message to the view instead.
                if(grabOrderOutBean.success){
                    if(getView() != null){
                        getView().hideLoading();
                        getView().success("抢单成功！");
                    }
                }else {
                    if(getView() != null){
                        getView().hideLoading();
                        getView().showError(grabOrderOutBean.errorCode, grabOrderOutBean.message);
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if(getView() != null){
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });

    }
}
