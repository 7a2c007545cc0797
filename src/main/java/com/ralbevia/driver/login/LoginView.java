/*
 * Screen callbacks the login presenter uses to restore saved fields and report auto-login.
 */
package com.ralbevia.driver.login;

import com.melvolio.flroid.mvp.MvpView;

public interface LoginView extends MvpView {
    void setUsername(String username);

    void setRememberPwdState(boolean remPwd);

    void aotoLogin(boolean success);
}
