/*
 * Retrofit interceptor that stamps each request with userid, app, platform and token headers taken
 * from its fields; the setters change them for later requests.
 */
package com.ralbevia.driver.model.api;

import android.text.TextUtils;

import retrofit.RequestInterceptor;

public class RalbeviaRequestInterceptor implements RequestInterceptor {

    String userid;
    String token;
    String app;
    boolean ifToken = true;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUuid() {
        return token;
    }

    /**
     * Despite its name, this stores into token, which intercept sends as the token header.
     */
    public void setUuid(String uuid) {
        this.token = uuid;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setIfToken(boolean ifToken) {
        this.ifToken = ifToken;
    }

    @Override
    public void intercept(RequestFacade request) {
        if (!TextUtils.isEmpty(userid))
            request.addHeader("userid", userid);
        request.addHeader("app", app);
        request.addHeader("platform", "android");
        if (ifToken)
            request.addHeader("token", token);
        // Resets the flag, so setIfToken(false) drops the token header for the next intercepted
        // request only.
        ifToken = true;
    }
}
