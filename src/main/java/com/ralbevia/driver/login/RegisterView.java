/*
 * Adds to MvpView a callback that receives the verification code from the presenter.
 */
package com.ralbevia.driver.login;

import com.melvolio.flroid.mvp.MvpView;

public interface RegisterView extends MvpView {
    void setVerifyCode(String s);
}
