/*
 * Sends the three reset-flow requests to the user service through Retrofit callbacks and reports
 * each result to the attached FindPwdView. Every callback checks getView() first, because the
 * screen may have been detached by the time the response arrives. Code requests hand the returned
 * code to the view with setVerifyCode. A successful reset also saves the phone and the password it
 * was given with Hawk.
 */
package com.ralbevia.driver.login;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.FindPwdInBean;
import com.ralbevia.driver.model.bean.FindPwdOutBean;
import com.ralbevia.driver.model.bean.MobileCodeInBean;
import com.ralbevia.driver.model.bean.MobileCodeOutBean;
import com.ralbevia.driver.model.bean.sendVoiceCodeInBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FindPwdPresenter extends MvpBasePresenter<FindPwdView> {


    //密码找回
    void findPwd(final String phone, final String restPwd, String verifyCode) {
        FindPwdInBean in = new FindPwdInBean();
        in.phoneNum = phone;
        in.password = restPwd;
        in.verifyCode = verifyCode;

        // The platform is "2" when Config.getApp() returns "driver" and "1" for any other value.
        if ("driver".equals(Config.getApp())) {
            in.platform = "2";
        } else {
            in.platform = "1";
        }
        RalbeviaApi.getRalbeviaUserServiceApi().findPwd(in, new Callback<FindPwdOutBean>() {
            @Override
            public void success(FindPwdOutBean out, Response retrofitResponse) {
                // A response whose success flag is false still arrives here, and it is shown with
                // the server's errorCode and message.
                if (out.success) {
                    if (getView() != null) {
                        getView().success("重置成功");
                        // The stored password is the value passed in, which the activity has
                        // already hashed. The key joins the prefix with the phone, for example
                        // "CONFIG_PASSWORD13800000000". Both saves are skipped when no view is
                        // attached.
                        Hawk.put("CONFIG_USERNAME", phone);
                        Hawk.put("CONFIG_PASSWORD" + phone, restPwd);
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
                if (getView() != null) {
                    getView().hideLoading();
                    // Only errors whose text contains that class name get the network message.
                    // Otherwise the loading state is just cleared.
                    String errorStr = error.toString();
                    if (errorStr.contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    //获取验证码
    public void getVerifyCode(String phone) {
        MobileCodeInBean in = new MobileCodeInBean();
        in.phoneNum = phone;

        if (getView() != null) {
            // This is the only request here that shows a loading indicator before it is sent. Both
            // callbacks hide it again.
            getView().showLoading("获取验证码");
        }
        RalbeviaApi.getRalbeviaUserServiceApi().mobileCode(in, new Callback<MobileCodeOutBean>() {
            @Override
            public void success(MobileCodeOutBean out, Response retrofitResponse) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        // The code is read from out.result and passed to the view after the
                        // server's message is shown.
                        String code = out.result.verifyCode;

                        getView().success(out.message);
                        getView().setVerifyCode(code);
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
                if (getView() != null) {
                    getView().hideLoading();
                    String errorStr = error.toString();
                    if (errorStr.contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    public void sendVoiceCode(String username){
        sendVoiceCodeInBean in = new sendVoiceCodeInBean();
        in.phoneNum = username;
        // Here the platform comes from Config.isOwnerApp: "1" for the owner app and "2" otherwise.
        if(Config.isOwnerApp()){
            in.platform = "1";
        }else {
            in.platform = "2";
        }
        RalbeviaApi.getRalbeviaUserServiceApi().sendVoiceCode(in, new Callback<MobileCodeOutBean>() {
            @Override
            public void success(MobileCodeOutBean out, Response retrofitResponse) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        String code = out.result.verifyCode;
                        // The fixed message tells the user a new code can be requested after 60
                        // seconds, which matches the activity's timer.
                        getView().success("发送验证码成功，60秒后可再次获取验证码");
                        getView().setVerifyCode(code);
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
                if (getView() != null) {
                    getView().hideLoading();
                    String errorStr = error.toString();
                    if (errorStr.contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
}
