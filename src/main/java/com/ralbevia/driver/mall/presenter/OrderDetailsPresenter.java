/*
 * Requests the details of one order from the goods service API and passes the server's result
 * object to the attached OrderDetailsView. When the reply's success flag is false, the view gets
 * the error code and message instead. A transport failure shows a generic network message. The
 * loading message shown first is hidden on every reply while a view is attached.
 */
package com.ralbevia.driver.mall.presenter;

import com.ralbevia.driver.mall.mvpview.OrderDetailsView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DetailInBean;
import com.ralbevia.driver.model.bean.DetailOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrderDetailsPresenter extends MvpBasePresenter<OrderDetailsView> {
    /**
     * The order id goes into the request unchanged. Nothing is cached, so every call issues a new
     * request and shows the loading message again.
     */
    public void orderDetails(final int order){
        DetailInBean in = new DetailInBean();
        in.orderId = order;
        if(getView() != null){
            getView().showLoading("获取订单详情中......");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().detail(in, new Callback<DetailOutBean>() {
            @Override
            public void success(DetailOutBean detailOutBean, Response response) {
                if(detailOutBean.success){
                    if(getView() != null){
                        getView().hideLoading();
                        getView().setOrderDetailsInfo(detailOutBean.result);
                    }
                }else{
                    if(getView() != null){
                        getView().hideLoading();
                        getView().showError(detailOutBean.errorCode,detailOutBean.message);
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
}
