/*
 * Drives the order confirmation screen, reporting each step to a ShopingConfrimView: pricing the
 * goods to buy, submitting the order and creating a third-party payment. Shoping and confirmOrder
 * use the goods service API and show a loading message first. CreateShopPay uses the user account
 * service API and shows none. Replies are checked by their success flag, and each callback looks
 * up the view again and does nothing while none is attached.
 */
package com.ralbevia.driver.mall.presenter;

import com.ralbevia.driver.mall.mvpview.ShopingConfrimView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdInBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdOutBean;
import com.ralbevia.driver.model.bean.GoddscountInBean;
import com.ralbevia.driver.model.bean.GoddscountOutBean;
import com.ralbevia.driver.model.bean.SubmitOrdersInBean;
import com.ralbevia.driver.model.bean.SubmitOrdersOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.logger.Logger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShopingConfrimPresenter extends MvpBasePresenter<ShopingConfrimView> {
    /**
     * Submits the prepared order bean without changing it. The server's errorCode and message
     * reach the view through showError.
     */
    public  void  confirmOrder(SubmitOrdersInBean in){
        if(getView() != null){
            getView().showLoading("提交订单中...");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().submitOrders(in, new Callback<SubmitOrdersOutBean>() {
            @Override
            public void success(SubmitOrdersOutBean submitOrdersOutBean, Response response) {
                if(submitOrdersOutBean.success){
                    if(getView() != null){
                        getView().hideLoading();
                        getView().showError(submitOrdersOutBean.errorCode,submitOrdersOutBean.message);
                    }
                }else{
                        if(getView() != null){
                            getView().hideLoading();
                            getView().showError(submitOrdersOutBean.errorCode,submitOrdersOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if(getView() != null){
                    getView().hideLoading();
                    if(retrofitError.toString().contains("retrofit.RetrofitError")){
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
    /**
     * Sends the goods to the count request and, when the server accepts it, passes its result to
     * setConfirmOil. A rejected reply only hides the loading message, so no error text is shown to
     * the user.
     */
    public  void  Shoping(GoddscountInBean in){
        if(getView() != null){
            getView().showLoading("直接购买中....");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().count(in, new Callback<GoddscountOutBean>() {
            @Override
            public void success(GoddscountOutBean goddscountOutBean, Response response) {
                if(goddscountOutBean.success){
                    if(getView() != null){
                        getView().hideLoading();
                        getView().setConfirmOil(goddscountOutBean.result);
                    }
                }else{
                    if(getView() != null){
                        getView().hideLoading();
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if(getView() != null){
                    getView().hideLoading();
                    if(retrofitError.toString().contains("retrofit.RetrofitError")){
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
    /**
     * The reply is logged first. On success the whole reply bean goes to gotoPay. A transport
     * failure is reported through AppInfo.showErrorCode with the view's context, not through the
     * generic network message the other methods use.
     */
    public  void  CreateShopPay(CreateShopPayByThirdInBean in){
        RalbeviaApi.getRalbeviaUserAccountServiceApi().createShopZfbPay(in, new Callback<CreateShopPayByThirdOutBean>() {
            @Override
            public void success(CreateShopPayByThirdOutBean createShopPayByThirdOutBean, Response response) {
                Logger.e(createShopPayByThirdOutBean.toString());
                if(createShopPayByThirdOutBean.success){
                    if(getView() != null){
                        getView().gotoPay(createShopPayByThirdOutBean);
                    }
                }else{
                    if(getView() != null){
                        getView().hideLoading();
                        getView().showError(createShopPayByThirdOutBean.errorCode,createShopPayByThirdOutBean.message);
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
