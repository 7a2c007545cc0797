/*
 * Sends the request that adds a carrier to the user's sources and reports the outcome to the
 * attached CarriersInfoView. On a successful response it shows the server message and calls
 * viewChange(true); on a rejected one it shows the error code and message. Every callback checks
 * getView() first, since the screen may be gone by the time the reply arrives.
 */
package com.ralbevia.driver.home.owner.onlineCar.carriersInfo;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.FocusCarrierInBean;
import com.ralbevia.driver.model.bean.FocusCarrierOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CarriersInfoPresenter extends MvpBasePresenter<CarriersInfoView> {

    public void focusCarrier(String carrier_id) {
        FocusCarrierInBean in = new FocusCarrierInBean();
        in.carrierId = carrier_id;
        RalbeviaApi.getRalbeviaServiceApi().focusCarrier(in, new Callback<FocusCarrierOutBean>() {
            @Override
            public void success(FocusCarrierOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().success(out.message);
                        getView().viewChange(true);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(out.errorCode,out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Loading is hidden for every failure, but only errors whose text contains the
                    // Retrofit error class name get the fixed message.
                    if(error.toString().contains("retrofit.RetrofitError")){
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });

    }
}
