/*
 * Requests the current user's account from the server and hands it to the attached MainView.
 * getUserAccount sends the stored user ID with role type "app_user" through the account service
 * callback.
 */
package com.ralbevia.driver.home;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetUserAccountInBean;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainPresenter extends MvpBasePresenter<MainView> {
    public void getUserAccount() {
        GetUserAccountInBean inbean = new GetUserAccountInBean();
        inbean.userId = Config.getUserid();
        inbean.roleType = "app_user";
        RalbeviaApi.getRalbeviaUserAccountServiceApi().getUserAccount(inbean, new Callback<GetUserAccountOutBean>() {
            @Override
            public void success(GetUserAccountOutBean result, Response response) {
                // The view may be detached by the time the callback arrives, so it is checked for
                // null; only a response with success true is passed on.
                if (result.success == true && getView() != null) {
                    getView().setUserAccount(result.result);
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }
}
