package com.ralbevia.driver.me.wallet.topup;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.TopupInBean;
import com.ralbevia.driver.model.bean.TopupOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TopupPresenter extends MvpBasePresenter<TopupView> {

    /**
     * TopupActivity filters out empty input before this is called, and the amount arrives as the
     * raw text. The server makes the top-up order; its serial number is the trade number that
     * setPay has paid.
     */
    void topup(final String money){
        TopupInBean in = new TopupInBean();
        in.money = money;
        if (getView() != null) {
            getView().showLoading("提交中...");
        }
        RalbeviaApi.getRalbeviaUserAccountServiceApi().topup(in, new Callback<TopupOutBean>() {
            @Override
            public void success(TopupOutBean out, Response response) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (out.success) {
                        getView().setPay("账户充值", "账户充值" + money + "元", money, out.result);
                    } else {
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
