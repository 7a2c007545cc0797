/*
 * Sends three order-confirmation requests through RalbeviaApi (a cart count that returns the
 * orders to show, an order submission, and a shop pre-payment) and passes each Retrofit reply to
 * the attached ConfirmOrderView. Every callback checks getView() for null before touching the
 * view, so a reply that arrives after the view has gone is dropped. The presenter keeps no state
 * of its own, so the calls are independent and their replies may come back in any order. Network
 * failures hide the loading indicator and may show one fixed message.
 */
package com.ralbevia.driver.mall.presenter;

import com.ralbevia.driver.mall.mvpview.ConfirmOrderView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdInBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdOutBean;
import com.ralbevia.driver.model.bean.ShopcountInBean;
import com.ralbevia.driver.model.bean.ShopcountOutBean;
import com.ralbevia.driver.model.bean.SubmitOrdersInBean;
import com.ralbevia.driver.model.bean.SubmitOrdersOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.logger.Logger;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ConfirmOrderPresenter extends MvpBasePresenter<ConfirmOrderView> {


    /***
     * 购物车加法
     */
    public void  ShopingCar(List<ShopcountInBean.ItemsEntity> itemsEntities){

        ShopcountInBean in = new ShopcountInBean();
        in.items=itemsEntities;
        // The goods service counts the given cart items; on success only result.orders reaches the
        // view, otherwise the server's errorCode and message are shown.
        RalbeviaApi.getRalbeviaGoodsServiceApi().count(in, new Callback<ShopcountOutBean>() {
            @Override
            public void success(ShopcountOutBean shopcountOutBean, Response response) {
                if (shopcountOutBean.success) {
                    if (getView() != null) {
                        getView().setConfirmOrder(shopcountOutBean.result.orders);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(shopcountOutBean.errorCode, shopcountOutBean.message);
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The generic network message appears only when the error's string form
                    // contains the RetrofitError class name; otherwise the failure just hides
                    // loading.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });

    }


    /**
     * 提交订单
     */
    public void confirmOrder( SubmitOrdersInBean in) {

        // Loading is shown before the request, and every reply path that finds a view attached
        // hides it again.
        if (getView() != null) {
            getView().showLoading("提交订单中...");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().submitOrders(in, new Callback<SubmitOrdersOutBean>() {
            @Override
            public void success(SubmitOrdersOutBean resultBean, Response response) {
                // Both branches hide loading and report through showError: a reply with the
                // success flag set passes its errorCode and message, while one without it passes
                // the bean's toString as both arguments.
                if (resultBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(resultBean.errorCode, resultBean.message);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(resultBean.toString(), resultBean.toString());
                    }
                }
            }


            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    /***
     *  商城充值 支付宝预支付
     */
    public void CreateShopPay(CreateShopPayByThirdInBean in){

        // This call goes to the user-account service, not the goods service, and a successful
        // reply is handed whole to gotoPay.
        RalbeviaApi.getRalbeviaUserAccountServiceApi().createShopZfbPay(in, new Callback<CreateShopPayByThirdOutBean>() {
            @Override
            public void success(CreateShopPayByThirdOutBean createShopPayByThirdOutBean, Response response) {
                // Logs the whole reply at error level before branching, whatever the outcome.
                Logger.e(createShopPayByThirdOutBean.toString());
                if (createShopPayByThirdOutBean.success) {
                    if (getView() != null) {
                        getView().gotoPay(createShopPayByThirdOutBean);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(createShopPayByThirdOutBean.errorCode, createShopPayByThirdOutBean.message);
                    }
                }

            }


            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });

    }







}
