/*
 * Sends the settings screen's server requests through the user service API. Each method fills an
 * input bean and calls the API asynchronously with a Retrofit callback. logout ignores both
 * outcomes. changePhone and userLog report to the view only on failure: they hide loading and show
 * an error. A successful response leaves the view untouched.
 */
package com.ralbevia.driver.me.setting;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.api.LogoutInBean;
import com.ralbevia.driver.model.bean.ChangePhoneInBean;
import com.ralbevia.driver.model.bean.ChangePhoneOutBean;
import com.ralbevia.driver.model.bean.LogoutOutBean;
import com.ralbevia.driver.model.bean.UserLogInBean;
import com.ralbevia.driver.model.bean.UserLogOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SettingPresenter extends MvpBasePresenter<SettingView> {

    void logout() {
        LogoutInBean in = new LogoutInBean();
        // The token is read when the request is built, not when it is sent, which is what lets
        // SettingActivity clear it right after this call.
        in.token = Config.getToken();
        RalbeviaApi.getRalbeviaUserServiceApi().logout(in, new Callback<LogoutOutBean>() {
            @Override
            public void success(LogoutOutBean out, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    void changePhone(String phoneNum) {
        ChangePhoneInBean in = new ChangePhoneInBean();
        in.phoneNum = phoneNum;
        RalbeviaApi.getRalbeviaUserServiceApi().changePhone(in, new Callback<ChangePhoneOutBean>() {
            @Override
            public void success(ChangePhoneOutBean out, Response response) {
                // Only server-reported failures reach the view. Its error code and message are
                // passed through unchanged.
                if (!out.success) {
                    getView().hideLoading();
                    getView().showError(out.errorCode, out.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getView().hideLoading();
                // A transport failure has no server code, so the error's text is used for both the
                // code and the message.
                getView().showError(error.toString(), error.toString());
            }
        });
    }

    void userLog(String apiName) {
        UserLogInBean in = new UserLogInBean();
        // parseInt throws before any request is sent if the stored user id is not a decimal
        // integer.
        in.userId =Integer.parseInt(Config.getUserid());
        in.changeTime = Config.getCurtime();
        // The log entry records the given API name together with the user id and the current time
        // from Config.
        in.logContent = apiName;
        RalbeviaApi.getRalbeviaUserServiceApi().userlog(in, new Callback<UserLogOutBean>() {
            @Override
            public void success(UserLogOutBean out, Response response) {
                if (!out.success) {
                    getView().hideLoading();
                    getView().showError(out.errorCode, out.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getView().hideLoading();
                getView().showError(error.toString(), error.toString());
            }
        });
    }
}
