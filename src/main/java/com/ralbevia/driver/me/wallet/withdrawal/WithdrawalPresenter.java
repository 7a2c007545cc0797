/*
 * Sends a withdrawal request with the amount, account, name, password and type, and reports the
 * outcome to the withdrawal view. The view shows a loading indicator until the server answers or
 * the request fails. It then gets either a success message or an error.
 */
package com.ralbevia.driver.me.wallet.withdrawal;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.WithdrawalInBean;
import com.ralbevia.driver.model.bean.WithdrawalOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WithdrawalPresenter extends MvpBasePresenter<WithdrawalView> {

    /**
     * All withdrawal inputs, including the amount, arrive as strings. The server refuses more than
     * the balance; on success the account it answers replaces the cached one, so the wallet shows
     * what is left.
     */
    void withdrawal(String money, String account, String name, String password, String type) {
        WithdrawalInBean in = new WithdrawalInBean();
        in.money = money;
        in.account = account;
        in.name = name;
        in.password = password;
        in.type = type;
        // With no attached view the request still goes out, only without the indicator.
        if (getView() != null) {
            getView().showLoading("提交中...");
        }
        RalbeviaApi.getRalbeviaUserAccountServiceApi().withdrawal(in, new Callback<WithdrawalOutBean>() {
            @Override
            public void success(WithdrawalOutBean out, Response response) {
                if (out.success) {
                    // A success with no account body leaves the cached account as it was.
                    if (out.result != null) {
                        // This runs before the view check, so the stored account updates even if
                        // the screen has gone.
                        Config.setuserAccount(out.result);
                    }
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success("提现申请已提交");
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
                // Network failures show a fixed message with no error code, unlike server
                // refusals.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError("提现申请提交失败，请检查网络后重试");
                }
            }
        });
    }
}
