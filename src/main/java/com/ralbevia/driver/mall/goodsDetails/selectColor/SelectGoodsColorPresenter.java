/*
 * Sends an add-to-cart request for one goods id and quantity, using the stored token, and reports
 * the outcome to the attached view. addToCart shows a loading message first. The asynchronous
 * Retrofit callback then hides it and shows either a success message or an error.
 */
package com.ralbevia.driver.mall.goodsDetails.selectColor;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddToCartInBean;
import com.ralbevia.driver.model.bean.AddToCartOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SelectGoodsColorPresenter extends MvpBasePresenter<SelectGoodsColorView> {

    public void addToCart(int goodsId, int num){
        AddToCartInBean in = new AddToCartInBean();
        in.token = Config.getToken();
        in.goodsId = goodsId;
        in.num = num;
        getView().showLoading("加入购物车");
        RalbeviaApi.getRalbeviaGoodsServiceApi().addToCart(in, new Callback<AddToCartOutBean>() {
            @Override
            public void success(AddToCartOutBean out, Response response) {
                // The callback can run after the view has detached, so it returns early rather
                // than touching a null view.
                if (getView() == null) return;
                if (out.success){
                    getView().hideLoading();
                    getView().success("加入购物车成功");
                }else {
                    getView().hideLoading();
                    getView().showError(out.errorCode, out.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() == null) return;
                getView().hideLoading();
                // A transport failure has no server error code, so the error's string form fills
                // both the code and the message.
                getView().showError(error.toString(), error.toString());
            }
        });
    }
}
