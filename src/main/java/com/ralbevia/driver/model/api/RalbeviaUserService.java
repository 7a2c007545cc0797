/*
 * Declares the user endpoints as a Retrofit interface. Each method posts its in bean as the body
 * to the annotated path without blocking, and hands the parsed out bean or the failure to the
 * callback. Each request stands alone: the interface keeps no session state and enforces no call
 * order.
 */
package com.ralbevia.driver.model.api;

import com.ralbevia.driver.model.bean.ChangePhoneInBean;
import com.ralbevia.driver.model.bean.ChangePhoneOutBean;
import com.ralbevia.driver.model.bean.FindPwdInBean;
import com.ralbevia.driver.model.bean.FindPwdOutBean;
import com.ralbevia.driver.model.bean.GetVersionInfoInBean;
import com.ralbevia.driver.model.bean.GetVersionInfoOutBean;
import com.ralbevia.driver.model.bean.LoginInBean;
import com.ralbevia.driver.model.bean.LoginOutBean;
import com.ralbevia.driver.model.bean.LogoutOutBean;
import com.ralbevia.driver.model.bean.MobileCodeInBean;
import com.ralbevia.driver.model.bean.MobileCodeOutBean;
import com.ralbevia.driver.model.bean.MobileUpdatePwdInBean;
import com.ralbevia.driver.model.bean.MobileUpdatePwdOutBean;
import com.ralbevia.driver.model.bean.OverInBean;
import com.ralbevia.driver.model.bean.OverOutBean;
import com.ralbevia.driver.model.bean.RegisterInBean;
import com.ralbevia.driver.model.bean.RegisterOutBean;
import com.ralbevia.driver.model.bean.SetYMtokenInBean;
import com.ralbevia.driver.model.bean.SetYMtokenOutBean;
import com.ralbevia.driver.model.bean.TokenLoginInBean;
import com.ralbevia.driver.model.bean.TokenLoginOutBean;
import com.ralbevia.driver.model.bean.UserLogInBean;
import com.ralbevia.driver.model.bean.UserLogOutBean;
import com.ralbevia.driver.model.bean.sendVoiceCodeInBean;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * The user service, posted under /user/: registration, codes, login, passwords, phone, version and
 * push token.
 */
public interface RalbeviaUserService {

    /**
     * changePhone, findPwd and mobileUpdatePwd each have their own request and response types, and
     * none shares a bean with another endpoint here.
     */
    @POST("/user/changePhone")
    void changePhone(@Body ChangePhoneInBean in, Callback<ChangePhoneOutBean> callback);

    @POST("/user/findPwd")
    void findPwd(@Body FindPwdInBean in, Callback<FindPwdOutBean> callback);

    /**
     * Posted under /user/ although it finishes an order; it takes OverInBean and answers with
     * OverOutBean.
     */
    @POST("/user/finishOrder")
    void finishOrder(@Body OverInBean in, Callback<OverOutBean> callback);

    @POST("/user/getVersionInfo")
    void getVersionInfo(@Body GetVersionInfoInBean in, Callback<GetVersionInfoOutBean> callback);

    @POST("/user/login")
    void login(@Body LoginInBean in, Callback<LoginOutBean> callback);

    @POST("/user/logout")
    void logout(@Body LogoutInBean in, Callback<LogoutOutBean> callback);

    /**
     * mobileCode and sendVoiceCode both answer with MobileCodeOutBean, so one handler can read the
     * answer of either.
     */
    @POST("/user/mobileCode")
    void mobileCode(@Body MobileCodeInBean in, Callback<MobileCodeOutBean> callback);

    @POST("/user/mobileUpdatePwd")
    void mobileUpdatePwd(@Body MobileUpdatePwdInBean in, Callback<MobileUpdatePwdOutBean> callback);

    @POST("/user/register")
    void register(@Body RegisterInBean in, Callback<RegisterOutBean> callback);

    @POST("/user/sendVoiceCode")
    void sendVoiceCode(@Body sendVoiceCodeInBean in, Callback<MobileCodeOutBean> callback);

    /**
     * Posts SetYMtokenInBean; as with every method here, the callback is the only way to learn
     * whether the server accepted it.
     */
    @POST("/user/setYMtoken")
    void setYMtoken(@Body SetYMtokenInBean in, Callback<SetYMtokenOutBean> callback);

    @POST("/user/tokenLogin")
    void tokenLogin(@Body TokenLoginInBean in, Callback<TokenLoginOutBean> callback);

    /**
     * Sends a UserLogInBean to /user/userlog, and its response bean is not shared with any other
     * method.
     */
    @POST("/user/userlog")
    void userlog(@Body UserLogInBean in, Callback<UserLogOutBean> callback);
}
