/*
 * Logs a user in and keeps the login screen in step. autologin and login build the same request
 * from the phone, password and device details in Config, then send it through the user service. On
 * a successful reply with a result, they store the user id and token in RalbeviaApi, Config and
 * Hawk, bind the push registration id, and start a role-specific follow-up call. Hawk holds state
 * shared across calls: the remember-password flag, the last username and a password per phone.
 * start and rememberPwd read and write that state.
 */
package com.ralbevia.driver.login;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierLoginInBean;
import com.ralbevia.driver.model.bean.CarrierLoginOutBean;
import com.ralbevia.driver.model.bean.ConsignorLoginInBean;
import com.ralbevia.driver.model.bean.ConsignorLoginOutBean;
import com.ralbevia.driver.model.bean.LoginInBean;
import com.ralbevia.driver.model.bean.LoginOutBean;
import com.ralbevia.driver.model.bean.SetYMtokenInBean;
import com.ralbevia.driver.model.bean.SetYMtokenOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengRegistrar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginPresenter extends MvpBasePresenter<LoginView> {

    /**
     * Same request and storage as login; the two differ only in reporting. Outside the driver app,
     * autologin reports through aotoLogin instead of success, and a rejected reply or a missing
     * result only hides the loading state, with no error shown.
     */
    void autologin(final String phone,final String pwd) {
        if (getView() != null) {
            getView().showLoading("登录中");
        }

        LoginInBean loginInBean = new LoginInBean();
        loginInBean.phoneNum = phone;
        loginInBean.password = pwd;

        // The value "driver" sends platform "2". Any other app value, null included, sends "1",
        // because "driver".equals(null) is false.
        String app = Config.getApp();
        if ("driver".equals(app)) {
            loginInBean.platform = "2";
        } else {
            loginInBean.platform = "1";
        }

        loginInBean.phoneBusiness = Config.getPhoneBusiness();
        loginInBean.systemVersion = Config.getSysVersion();
        loginInBean.IMEI = Config.getIMEI();
        // Without a location the request carries an empty string, never null.
        if (Config.getLocation()!= null) {
            loginInBean.location = Config.getLocation().getAdCode();
        } else {
            loginInBean.location = "";
        }

        RalbeviaApi.getRalbeviaUserServiceApi().login(loginInBean, new Callback<LoginOutBean>() {
            @Override
            public void success(LoginOutBean loginOutBean, Response response) {
                if (loginOutBean.success) {
                    if (getView() != null) {
                        if (loginOutBean.result != null) {
                            // The id is prefixed with "" so that the numeric userId becomes a
                            // String for the setters.
                            RalbeviaApi.setUserid("" + loginOutBean.result.userId);
                            RalbeviaApi.setUserid("" + loginOutBean.result.userId);
                            RalbeviaApi.setToken(loginOutBean.result.token);
                            Config.setUserid("" + loginOutBean.result.userId);
                            Config.setToken(loginOutBean.result.token);
                            Config.setUsername(phone);
                            Hawk.put("CONFIG_USERNAME", phone);
                            storePassword(phone, pwd);
                            // The token key is suffixed with the app name, so each app variant
                            // keeps its own saved token under one Hawk store.
                            Hawk.put("CONFIG_TOKEN" + Config.getApp(), loginOutBean.result.token);
                            // bindUmeng reads Config.getUserid(), so it must run after
                            // Config.setUserid above, or it would send a stale or empty user id.
                            bindUmeng();
                            MobclickAgent.onProfileSignIn(String.valueOf(loginOutBean.result.userId));

                            // In the driver app the view hears of success only later, from
                            // isSureToDriver's callback. Otherwise ownerLogin is started and the
                            // view is notified at once, without waiting for that call.
                            if (Config.isDriverApp()) {
                                isSureToDriver();
                            } else{
                                if (getView() != null) {
                                    ownerLogin();
                                    getView().aotoLogin(loginOutBean.success);
                                }
                            }

                            // Runs right after the follow-up call is started, so the loading state
                            // is hidden before isSureToDriver or ownerLogin replies.
                            getView().hideLoading();
                        }else{
                            if (getView() != null)
                                getView().hideLoading();
                        }
                    }
                }else{
                    if (getView() != null)
                        getView().hideLoading();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError("网络不给力，请稍后重试");
                }
            }
        });
    }

    /**
     * Interactive login. Unlike autologin, a rejected reply or a missing result shows the server's
     * errorCode and message.
     */
    void login(final String phone,final String pwd) {
        if (getView() != null) {
            getView().showLoading("登录中");
        }

        LoginInBean loginInBean = new LoginInBean();
        loginInBean.phoneNum = phone;
        loginInBean.password = pwd;

        String app = Config.getApp();
        if ("driver".equals(app)) {
            loginInBean.platform = "2";
        } else {
            loginInBean.platform = "1";
        }

        loginInBean.phoneBusiness = Config.getPhoneBusiness();
        loginInBean.systemVersion = Config.getSysVersion();
        loginInBean.IMEI = Config.getIMEI();
        if (Config.getLocation()!= null) {
            loginInBean.location = Config.getLocation().getAdCode();
        } else {
            loginInBean.location = "";
        }

        RalbeviaApi.getRalbeviaUserServiceApi().login(loginInBean, new Callback<LoginOutBean>() {
            @Override
            public void success(LoginOutBean loginOutBean, Response response) {
                if (loginOutBean.success) {
                    if (getView() != null) {
                        if (loginOutBean.result != null) {
                            RalbeviaApi.setUserid("" + loginOutBean.result.userId);
                            RalbeviaApi.setUserid("" + loginOutBean.result.userId);
                            RalbeviaApi.setToken(loginOutBean.result.token);
                            Config.setUserid("" + loginOutBean.result.userId);
                            Config.setToken(loginOutBean.result.token);
                            Config.setUsername(phone);
                            Hawk.put("CONFIG_USERNAME", phone);
                            storePassword(phone, pwd);
                            Hawk.put("CONFIG_TOKEN" + Config.getApp(), loginOutBean.result.token);
                            bindUmeng();
                            MobclickAgent.onProfileSignIn(String.valueOf(loginOutBean.result.userId));

                            if (Config.isDriverApp()) {
                                isSureToDriver();
                            } else{
                                if (getView() != null) {
                                    ownerLogin();
                                    getView().success("登录成功");
                                }
                            }

                            getView().hideLoading();
                        }else{
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().showError(loginOutBean.errorCode,loginOutBean.message);
                            }
                        }
                    }
                }else{
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(loginOutBean.errorCode,loginOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The generic network message appears only when the error's string form
                    // contains "retrofit.RetrofitError"; otherwise the loading state is just
                    // hidden.
                    if(error.toString().contains("retrofit.RetrofitError")){
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    /**
     * The remember flag defaults to true when never set, so the password is saved unless the user
     * turned the flag off. The key is per phone: phone "123" uses "CONFIG_PASSWORD123". With the
     * flag off, any saved entry for that phone is deleted.
     */
    private void storePassword(String phone, String pwd) {
        if (Hawk.get("CONFIG_REMEMBER_PWD", true)) {
            Hawk.put("CONFIG_PASSWORD" + phone, pwd);
        } else {
            Hawk.remove("CONFIG_PASSWORD" + phone);
        }
    }

    /**
     * Sends the push registration id together with the current user id. Both the reply and any
     * failure are ignored, so login never waits on or fails because of this call.
     */
    private void bindUmeng(){
        SetYMtokenInBean setYMtokenInBean = new SetYMtokenInBean();
        setYMtokenInBean.userId = Config.getUserid();
        // Needs a live view for its context; both callers reach here only inside a getView() !=
        // null branch.
        setYMtokenInBean.YMtoken = UmengRegistrar.getRegistrationId(getView().getContext());
        RalbeviaApi.getRalbeviaUserServiceApi().setYMtoken(setYMtokenInBean, new Callback<SetYMtokenOutBean>() {
            @Override
            public void success(SetYMtokenOutBean setYMtokenOutBean, Response response) {
            }

            @Override
            public void failure(RetrofitError retrofitError) {
            }
        });
    }
    /**
     * Reports the owner login with coordinates as strings, empty when no location is known. Only a
     * successful reply changes Config; failures leave the previous owner auth as it was.
     */
    private void ownerLogin() {
        ConsignorLoginInBean in = new ConsignorLoginInBean();

        if (Config.getLocation()!= null) {
            in.latitude = String.valueOf(Config.getLocation().getLatitude());
            in.longitude = String.valueOf(Config.getLocation().getLongitude());
        } else {
            in.latitude = "";
            in.longitude = "";
        }

        RalbeviaApi.getRalbeviaServiceApi().consignorLogin(in, new Callback<ConsignorLoginOutBean>() {
            @Override
            public void success(ConsignorLoginOutBean out, Response response) {
                if (out.success) {
                    Config.setOwnerPersonAuth(out.result);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });
    }
    /**
     * Completes login in the driver app. It sends the coordinates and address, or empty strings
     * without a location. On success it stores the driver flag, the carrier type and the whole
     * result, then tells the view.
     */
    private void isSureToDriver(){
        CarrierLoginInBean carrierLoginInBean = new CarrierLoginInBean();
        if (Config.getLocation()!= null) {
            carrierLoginInBean.latitude = String.valueOf(Config.getLocation().getLatitude());
            carrierLoginInBean.longitude = String.valueOf(Config.getLocation().getLongitude());
            carrierLoginInBean.address = String.valueOf(Config.getLocation().getAddress());
        } else {
            carrierLoginInBean.latitude = "";
            carrierLoginInBean.longitude = "";
            carrierLoginInBean.address = "";
        }

        RalbeviaApi.getRalbeviaServiceApi().carrierLogin(carrierLoginInBean, new Callback<CarrierLoginOutBean>() {
            @Override
            public void success(CarrierLoginOutBean carrierLoginOutBean, Response response) {
                if (carrierLoginOutBean.success) {
                    // The three Config values are set before the view is told, so whatever the
                    // view does on success already sees them.
                    Config.setIsSureToDriver(carrierLoginOutBean.result.isDriver);
                    Config.setCarrierType(carrierLoginOutBean.result.carrierType);
                    Config.setPersonAuth(carrierLoginOutBean.result);
                    if (getView() != null) {
                        getView().success("登录成功");
                    }
                } else if (getView() != null) {
                    // A rejected carrier reply shows a login-failed message even though the
                    // user-service login and its stored token already succeeded.
                    getView().showError("登录失败，请稍后重试");
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    getView().showError("网络不给力，请稍后重试");
                }
            }
        });
    }

    @Override
    public void start() {
        super.start();

        getView().setRememberPwdState(Hawk.get("CONFIG_REMEMBER_PWD", true));
        getView().setUsername(Hawk.get("CONFIG_USERNAME", ""));

        if(Hawk.get("CONFIG_REMEMBER_PWD", true)) {
            String user = Hawk.get("CONFIG_USERNAME", "");
            getView().setUsername(user);
        }
    }

    /**
     * Persists the checkbox state. Turning it off deletes the password saved for the last
     * username, read from the CONFIG_USERNAME key that the login paths write. Passwords saved for
     * other phones stay.
     */
    public void rememberPwd(boolean rem) {
        Hawk.put("CONFIG_REMEMBER_PWD", rem);
        if(!rem) {
            Hawk.put("CONFIG_PASSWORD", false);
            Hawk.remove("CONFIG_PASSWORD" + Hawk.get("CONFIG_USERNAME", ""));
        }
    }
}
