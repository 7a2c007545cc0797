/*
 * Sends the carrier-to-driver request and reports the outcome to DriverCheckView: a fixed success
 * string on success, the server's error code and message when the body reports failure, or the
 * Retrofit error message on a network failure.
 */
package com.ralbevia.driver.me.driverCheck;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierToDriverOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverCheckPresenter extends MvpBasePresenter<DriverCheckView> {


    public void carrierToDriver() {
        RalbeviaApi.getRalbeviaServiceApi().carrierToDriver(new Callback<CarrierToDriverOutBean>() {
            @Override
            public void success(CarrierToDriverOutBean carrierToDriverOutBean, Response response) {
                if (carrierToDriverOutBean.success) {
                    if (getView() != null) {
                        // DriverCheckActivity.success compares against this exact text to decide
                        // whether to restart the app.
                        getView().success("验证成功");
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(carrierToDriverOutBean.errorCode,carrierToDriverOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    // Shows the raw exception message, where the "me" presenter uses a fixed retry
                    // text.
                    getView().showError(error.getMessage());
                }
            }
        });
    }

}
