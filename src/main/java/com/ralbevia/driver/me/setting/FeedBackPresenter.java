/*
 * Submits the user's feedback text to the server and drives the view's loading, success and error
 * states. The app flavour chooses the endpoint: the owner app posts to consignorFeedback and any
 * other app posts to carrierFeedback. Both use the same request bean and handle the result in the
 * same way.
 */
package com.ralbevia.driver.me.setting;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.ConsignorFeedbackInBean;
import com.ralbevia.driver.model.bean.ConsignorFeedbackOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedBackPresenter extends MvpBasePresenter<FeedBackView>  {

    public void consignorFeedback(String feedBack) {
        ConsignorFeedbackInBean in = new ConsignorFeedbackInBean();
        in.content = feedBack;
        // Loading is shown before the request goes out, so every callback path below hides it
        // again.
        if (getView()!=null){
            getView().showLoading("提交反馈中...");
        }
        if (Config.isOwnerApp()){
            RalbeviaApi.getRalbeviaServiceApi().consignorFeedback(in, new Callback<ConsignorFeedbackOutBean>() {
                @Override
                public void success(ConsignorFeedbackOutBean out, Response response) {
                    // A rejection by the server arrives as a normal response with success false,
                    // and its error code and message are passed to the view.
                    if (out.success) {
                        // Every callback checks the view first, since it may have been detached
                        // while the request was in flight.
                        if(getView() != null) {
                            getView().hideLoading();
                            getView().success("提交成功");
                        }
                    } else {
                        if(getView() != null) {
                            getView().hideLoading();
                            getView().showError(out.errorCode, out.message);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if(getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }else {
            RalbeviaApi.getRalbeviaServiceApi().carrierFeedback(in, new Callback<ConsignorFeedbackOutBean>() {
                @Override
                public void success(ConsignorFeedbackOutBean out, Response response) {
                    if (out.success) {
                        if(getView() != null) {
                            getView().hideLoading();
                            getView().success("提交成功");
                        }
                    } else {
                        if(getView() != null) {
                            getView().hideLoading();
                            getView().showError(out.errorCode, out.message);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if(getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }

    }
}
