/*
 * Builds a password change request for the given user, sends it through the user service API, and
 * reports the result to the attached ChangePwdView. Both passwords arrive already hashed. On
 * success the view is notified first, and then the user name and the new hash are written to Hawk
 * under the keys the activity reads.
 */
package com.ralbevia.driver.me.setting;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.MobileUpdatePwdInBean;
import com.ralbevia.driver.model.bean.MobileUpdatePwdOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePwdPresenter extends MvpBasePresenter<ChangePwdView> {


    void changePwd(String username, String oldPwd, final String newPwd) {
        MobileUpdatePwdInBean in = new MobileUpdatePwdInBean();
        in.phoneNum = username;
        String app = Config.getApp();
        // The app flavour picks the platform code: the driver app sends "2", and any other app
        // sends "1".
        if("driver".equals(app))
            in.platform = "2";
        else
            in.platform = "1";
        in.oldPwd = oldPwd;
        in.newPwd = newPwd;
        RalbeviaApi.getRalbeviaUserServiceApi().mobileUpdatePwd(in, new Callback<MobileUpdatePwdOutBean>() {
            @Override
            public void success(MobileUpdatePwdOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().success("重置密码成功");
                        Hawk.put("CONFIG_USERNAME", Config.getUsername());
                        Hawk.put("CONFIG_PASSWORD" + Config.getUsername(), newPwd);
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
                }
            }
        });
    }
}
