/*
 * Sends three oil-card requests through the goods service API (list the cards, delete one, set one
 * as the default) and reports each outcome to the attached OilCardManagerView. Every method builds
 * its request bean, shows a loading message and hands Retrofit a callback. When a reply arrives,
 * the loading indicator is hidden first, then the view gets the data, a success message, or the
 * server's error code and message. Each callback looks up the view again because the reply arrives
 * after the call has returned, and the view may have been detached by then.
 */
package com.ralbevia.driver.mall.presenter;

import com.ralbevia.driver.mall.mvpview.OilCardManagerView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DeleteOilCardInBean;
import com.ralbevia.driver.model.bean.DeleteOilCardOutBean;
import com.ralbevia.driver.model.bean.GetOilCardListInBean;
import com.ralbevia.driver.model.bean.GetOilCardListOutBean;
import com.ralbevia.driver.model.bean.UpdateDefaultOilInBean;
import com.ralbevia.driver.model.bean.UpdateDefaultOilOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OilCardManagerPresenter extends MvpBasePresenter<OilCardManagerView> {
    /**
     * Fetches the card list for the given card number and owner, storing carnum in the request's
     * cardNum field. On a successful reply only result.cardList reaches the view; the rest of the
     * result object is dropped.
     */
    public void oilCardManager(String carnum,String owner){
        GetOilCardListInBean in = new GetOilCardListInBean();
        in.cardNum = carnum;
        in.owner = owner;
        if(getView() != null){
            getView().showLoading("加载油卡中....");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().getOilCardList(in, new Callback<GetOilCardListOutBean>() {
            @Override
            public void success(GetOilCardListOutBean getOilCardListOutBean, Response response) {
                // The HTTP call can succeed while the server reports failure through the success
                // flag. Both branches are therefore handled here, and on failure errorCode and
                // message go to showError.
                if(getOilCardListOutBean.success){
                    if(getView() != null){
                        getView().hideLoading();
                        getView().setOilCarManaInfo(getOilCardListOutBean.result.cardList);
                    }
                }else{
                    if(getView() != null){
                        getView().hideLoading();
                        getView().showError(getOilCardListOutBean.errorCode,getOilCardListOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if(getView() != null){
                    getView().hideLoading();
                    // Throwable.toString starts with the exception's class name, so for a
                    // RetrofitError this test passes and the generic network message is shown. The
                    // view gets no detail about the error itself.
                    if(retrofitError.toString().contains("retrofit.RetrofitError")){
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    /**
     * Deletes one card; the int id is sent as its decimal string, so 37 becomes "37". A successful
     * reply only shows the server message through success and does not reload the card list.
     */
    public void deleteOilCard(int carId){
        DeleteOilCardInBean in = new DeleteOilCardInBean();
        in.cardId = String.valueOf(carId);
        if(getView() != null){
            getView().showLoading("删除油卡中...");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().deleteOilCard(in, new Callback<DeleteOilCardOutBean>() {
            @Override
            public void success(DeleteOilCardOutBean deleteOilCardOutBean, Response response) {
                if(deleteOilCardOutBean.success){
                    if(getView() != null){
                        getView().hideLoading();
                        getView().success(deleteOilCardOutBean.message);
                    }
                }else{
                    if(getView() != null){
                        getView().hideLoading();
                        getView().showError(deleteOilCardOutBean.errorCode,deleteOilCardOutBean.message);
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
     * Marks the card with this id as the default, converting the id to a string as deleteOilCard
     * does. The result is reported through the same success and showError paths as a delete.
     */
    public void Default(int cardId){
        UpdateDefaultOilInBean in = new UpdateDefaultOilInBean();
        in.cardId = String.valueOf(cardId);
        if(getView() != null){
            getView().showLoading("设置为默认油卡...");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().updateDefault(in, new Callback<UpdateDefaultOilOutBean>() {
            @Override
            public void success(UpdateDefaultOilOutBean updateDefaultOilOutBean, Response response) {
                if(updateDefaultOilOutBean.success){
                    if(getView() != null){
                        getView().hideLoading();
                        getView().success(updateDefaultOilOutBean.message);
                    }
                }else{
                    if(getView() != null){
                        getView().hideLoading();
                        getView().showError(updateDefaultOilOutBean.errorCode,updateDefaultOilOutBean.message);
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
