/*
 * Sends the three steps of a return or exchange request to the goods service and reports each
 * outcome to the attached view. Each method builds a request bean from its arguments, shows a
 * loading message, and starts an asynchronous Retrofit call. That call's callback hides the
 * loading state, then either hands the result to the view or shows an error. The view is fetched
 * again with getView() inside every callback because it may have been detached while the request
 * was in flight; with no view attached, the outcome is dropped. exchangeApply yields the refund
 * amount, refund points and exchangeId, which the view receives through setRefundMoney.
 */
package com.ralbevia.driver.mall.RequestRefund;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.ExchangeApplyInBean;
import com.ralbevia.driver.model.bean.ExchangeApplyOutBean;
import com.ralbevia.driver.model.bean.ExchangeMailSubmitInBean;
import com.ralbevia.driver.model.bean.ExchangeMailSubmitOutBean;
import com.ralbevia.driver.model.bean.ExchangeSubmitInBean;
import com.ralbevia.driver.model.bean.ExchangeSubmitOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The presenter holds no state of its own, so every request is independent. Overlapping calls each
 * show and hide the same loading indicator.
 */
public class RequestRefundPresenter extends MvpBasePresenter<RequestRefundView> {

    /**
     * 退货or换货申请
     * @param orderItemEntity
     */
    public void exchangeApply(ExchangeApplyInBean.OrderItemEntity orderItemEntity){
        // Asks the server for the refund amount, refund points and exchange id of one order item;
        // the answer reaches the caller only through the view.
        ExchangeApplyInBean exchangeApplyInBean = new ExchangeApplyInBean();
        exchangeApplyInBean.orderItem = orderItemEntity;
        if (getView() != null) {
            getView().showLoading("退货申请。。。");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().exchangeApply(exchangeApplyInBean, new Callback<ExchangeApplyOutBean>() {
            @Override
            public void success(ExchangeApplyOutBean exchangeApplyOutBean, Response response) {
                // A reply that arrives but has success false is a refusal from the server, shown
                // with its errorCode and message; errors raised by the call itself go to failure()
                // instead.
                if(exchangeApplyOutBean.success){
                    if (getView() != null) {
                        getView().hideLoading();
                        // Reading these three values dereferences result, so a successful reply
                        // must carry a non-null result.
                        getView().setRefundMoney(exchangeApplyOutBean.result.refundMoney,exchangeApplyOutBean.result.refundIntegral,exchangeApplyOutBean.result.exchangeId);

                    }
                }else{
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(exchangeApplyOutBean.errorCode,exchangeApplyOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    getView().hideLoading();

                    // Only errors whose text contains the RetrofitError class name get the generic
                    // network message; for any other error the loading indicator is hidden with no
                    // message.
                    if (retrofitError.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }



    /**
     * 提交退货或换货申请
     * @param orderItemEntity
     */
    public void exchangeSubmit(int type,ExchangeSubmitInBean.OrderItemEntity orderItemEntity,String tuihuoMoney,String tuihuoYuanying,
                               String tuihuoDes,int refundIntegral){
        // Builds the final submission; type, cause, description and refundIntegral are passed
        // through unchanged.
        ExchangeSubmitInBean exchangeSubmitInBean = new ExchangeSubmitInBean();
        exchangeSubmitInBean.type = type;
        exchangeSubmitInBean.orderItem = orderItemEntity;
        // The refund amount arrives as text and is parsed before anything is shown. A blank or
        // non-numeric string throws NumberFormatException and no request is sent; "12.50" becomes
        // 12.5.
        exchangeSubmitInBean.refundMoney = Double.parseDouble(tuihuoMoney);
        exchangeSubmitInBean.cause = tuihuoYuanying;
        exchangeSubmitInBean.description = tuihuoDes;
        exchangeSubmitInBean.refundIntegral = refundIntegral;
        if (getView() != null) {
            getView().showLoading("提交退货申请。。。");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().exchangeSubmit(exchangeSubmitInBean, new Callback<ExchangeSubmitOutBean>() {
            @Override
            public void success(ExchangeSubmitOutBean exchangeSubmitOutBean, Response response) {
                if(exchangeSubmitOutBean.success){
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(exchangeSubmitOutBean.message);
                        // isToFinish receives the reply's success flag, which is always true in
                        // this branch.
                        getView().isToFinish(exchangeSubmitOutBean.success);
                    }
                }else{
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(exchangeSubmitOutBean.errorCode,exchangeSubmitOutBean.message);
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

    /**
     * 填写邮寄信息
     * @param exchangeId
     * @param orderItemEntity
     */
    public void exchangeMailSubmit(int exchangeId,int type,ExchangeMailSubmitInBean.OrderItemEntity orderItemEntity,String logisticsName, String logisticsNumber){
        // Sends the courier name and tracking number for an existing exchange, identified by
        // exchangeId, together with the item and type.
        ExchangeMailSubmitInBean exchangeMailSubmitInBean = new ExchangeMailSubmitInBean();
        exchangeMailSubmitInBean.type = type;
        exchangeMailSubmitInBean.exchangeId = exchangeId;
        exchangeMailSubmitInBean.orderItem = orderItemEntity;
        exchangeMailSubmitInBean.shipName = logisticsName;
        exchangeMailSubmitInBean.shipNum = logisticsNumber;
        if (getView() != null) {
            getView().showLoading("提交申请");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().exchangeMailSubmit(exchangeMailSubmitInBean, new Callback<ExchangeMailSubmitOutBean>() {
            @Override
            public void success(ExchangeMailSubmitOutBean exchangeMailSubmitOutBean, Response response) {
                if(exchangeMailSubmitOutBean.success){
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(exchangeMailSubmitOutBean.message);
                        // submitSuccess likewise receives true here, after the server message has
                        // been passed to success.
                        getView().submitSuccess(exchangeMailSubmitOutBean.success);
                    }
                }else{
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(exchangeMailSubmitOutBean.errorCode,exchangeMailSubmitOutBean.message);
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
