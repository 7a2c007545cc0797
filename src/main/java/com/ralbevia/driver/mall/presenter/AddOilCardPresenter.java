/*
 * Saves an oil card, either as a new card through addOilCar or as a changed one through
 * editOilCard; both take the same UpdateOilCardInBean. Each method shows a loading message when a
 * view is attached and then calls the goods service. In the callback it hides the loading. On
 * success it shows the server message and opens the oil card manager screen; otherwise it shows an
 * error.
 */
package com.ralbevia.driver.mall.presenter;

import android.content.Intent;

import com.ralbevia.driver.mall.activity.OilCardManagerActivity;
import com.ralbevia.driver.mall.mvpview.AddOilCardView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.SaveOilCardOutBean;
import com.ralbevia.driver.model.bean.UpdateOilCardInBean;
import com.ralbevia.driver.model.bean.UpdateOilCardOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddOilCardPresenter extends MvpBasePresenter<AddOilCardView> {

    public void addOilCar(UpdateOilCardInBean in) {
        // The view can be detached while a request is pending, so each view access here and in the
        // callbacks checks for null first.
        if (getView() != null) {
            getView().showLoading("添加油卡中....");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().saveOilCard(in, new Callback<SaveOilCardOutBean>() {
            @Override
            public void success(SaveOilCardOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(out.message);
                        // A successful save opens the oil card manager activity from the view's
                        // context; this screen stays on the back stack.
                        Intent i = new Intent(getView().getContext(), OilCardManagerActivity.class);
                        getView().getContext().startActivity(i);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        // A rejected save passes the whole response's string form as both error
                        // code and message, not its errorCode and message fields.
                        getView().showError(out.toString(), out.toString());
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Only failures whose string contains the Retrofit error class name show the
                    // network message; others end silently after the loading is hidden.
                    if (retrofitError.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    /**
     * Same flow as addOilCar, but the bean goes to updateOilCard instead of saveOilCard, and the
     * loading text differs.
     */
    public void editOilCard(UpdateOilCardInBean updataIn) {

        if (getView() != null) {
            getView().showLoading("编辑油卡中...");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().updateOilCard(updataIn, new Callback<UpdateOilCardOutBean>() {
            @Override
            public void success(UpdateOilCardOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(out.message);
                        Intent i = new Intent(getView().getContext(), OilCardManagerActivity.class);
                        getView().getContext().startActivity(i);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        // As with adds, the response's string form stands in for both code and
                        // message.
                        getView().showError(out.toString(), out.toString());
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (retrofitError.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }

            }
        });

    }
}
