/*
 * Submits a shipping address to the server, either as a new entry or as an edit of an existing
 * one, and reports back to the attached view. addAdress and editAddress follow the same path. Each
 * shows a loading message if a view is attached and sends the caller's bean unchanged through the
 * goods service. In the asynchronous callback it hides the loading. On success it shows the server
 * message and opens the address manager screen; otherwise it shows the server's error code and
 * message.
 */
package com.ralbevia.driver.mall.presenter;

import android.content.Intent;

import com.ralbevia.driver.mall.activity.AddressmanagerActivity;
import com.ralbevia.driver.mall.mvpview.AddAdressView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddShipAddressInBean;
import com.ralbevia.driver.model.bean.AddShipAddressOutBean;
import com.ralbevia.driver.model.bean.UpdateShipAddressOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddAdressPresenter extends MvpBasePresenter<AddAdressView>  {
    public void addAdress(AddShipAddressInBean in) {
        // The view may be detached at any point, so every view call here and in the callbacks is
        // guarded against null.
        if (getView() != null) {
            getView().showLoading("添加地址中");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().add(in, new Callback<AddShipAddressOutBean>() {
            @Override
            public void success(AddShipAddressOutBean out, Response response) {
                // Only a response with success set leads on to the address manager; a rejected one
                // leaves the user on this screen with the error shown.
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(out.message);
                        // The address manager activity is started from the view's own context, and
                        // this screen is not finished here.
                        Intent i = new Intent(getView().getContext(),AddressmanagerActivity.class);
                        getView().getContext().startActivity(i);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Only failures whose string form contains the Retrofit error class name get
                    // the network message. Any other failure just hides the loading and shows
                    // nothing.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }


        });
    }

    /**
     * Mirrors addAdress but sends the bean to the update call instead of add, with its own loading
     * text and the same navigation on success.
     */
    public void editAddress(AddShipAddressInBean in) {
        if (getView() != null) {
            getView().showLoading("修改收货地址中");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().update(in, new Callback<UpdateShipAddressOutBean>() {
            @Override
            public void success(UpdateShipAddressOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(out.message);
                        Intent i = new Intent(getView().getContext(),AddressmanagerActivity.class);
                        getView().getContext().startActivity(i);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Same filter as in addAdress: a non-matching failure leaves the view with no
                    // error message.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }


        });
    }
}
