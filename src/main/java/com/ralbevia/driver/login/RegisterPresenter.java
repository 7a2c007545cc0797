/*
 * Sends the three sign-up requests (SMS code, voice code and registration) to the user service
 * through Retrofit callbacks and reports each result to the attached RegisterView. Every callback
 * checks getView() before touching the view, because the screen may have detached by the time the
 * reply arrives. A successful registration also marks the user as registered in Config and saves
 * the phone number and password digest with Hawk.
 */
package com.ralbevia.driver.login;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.MobileCodeInBean;
import com.ralbevia.driver.model.bean.MobileCodeOutBean;
import com.ralbevia.driver.model.bean.RegisterInBean;
import com.ralbevia.driver.model.bean.RegisterOutBean;
import com.ralbevia.driver.model.bean.sendVoiceCodeInBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterPresenter extends MvpBasePresenter<RegisterView> {
    /**
     * Shows a loading state first. A successful reply hides it and passes both the server message
     * and the returned code to the view; an unsuccessful reply shows the server's error code and
     * message.
     */
    public void getVerifyCode(String phone) {
        MobileCodeInBean in = new MobileCodeInBean();
        in.phoneNum = phone;
        if (getView() != null) {
            getView().showLoading("获取验证码");
        }
        RalbeviaApi.getRalbeviaUserServiceApi().mobileCode(in, new Callback<MobileCodeOutBean>() {
            @Override
            public void success(MobileCodeOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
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
                    // The network message appears only when the error's text contains the
                    // RetrofitError class name. Otherwise loading is cleared and no message is
                    // shown.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    /**
     * password is sent and stored exactly as given; RegisterActivity passes the MD5 digest.
     */
    public void register(final String username, final String password,
                         String verifyCode, String inviter) {
        RegisterInBean in = new RegisterInBean();
        in.phoneNum = username;
        in.password = password;
        in.inviterId = inviter;
        in.verifyCode = verifyCode;
        // platform is "1" for the owner app and "2" otherwise, the same rule sendVoiceCode uses.
        if (Config.isOwnerApp()) {
            in.platform = "1";
        } else {
            in.platform = "2";
        }
        // When no location is known, the field is sent as an empty string rather than null.
        in.location = Config.getLocation() != null ? Config.getLocation().getAdCode() : "";
        in.phoneBusiness = Config.getPhoneBusiness();
        in.systemVersion = Config.getSysVersion();
        in.IMEI = Config.getIMEI();
        in.state = "1";
        in.userCredit = "0";
        if (getView() != null) {
            getView().showLoading("注册中");
        }
        RalbeviaApi.getRalbeviaUserServiceApi().register(in, new Callback<RegisterOutBean>() {

            @Override
            public void success(RegisterOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        Config.setStaTus(true);
                        Logger.e("config===" + Config.isRegiser());
                        // The password is stored under a key that includes the phone number, so
                        // user 13800000000 gives CONFIG_PASSWORD13800000000. CONFIG_USERNAME holds
                        // the most recently registered number.
                        Hawk.put("CONFIG_USERNAME", username);
                        Config.setUsername(username);
                        Hawk.put("CONFIG_PASSWORD" + username, password);
                        // RegisterActivity.success compares against this exact text to decide
                        // whether to close the screen.
                        getView().success("注册成功");
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(out.error_code, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    /**
     * Unlike getVerifyCode, it shows no loading state first and reports a fixed success text
     * instead of the server message.
     */
    public void sendVoiceCode(String username) {
        sendVoiceCodeInBean in = new sendVoiceCodeInBean();
        in.phoneNum = username;
        if (Config.isOwnerApp()) {
            in.platform = "1";
        } else {
            in.platform = "2";
        }

        RalbeviaApi.getRalbeviaUserServiceApi().sendVoiceCode(in, new Callback<MobileCodeOutBean>() {
            @Override
            public void success(MobileCodeOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        String code = out.result.verifyCode;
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
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
}
