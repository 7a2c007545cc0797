/*
 * Adds to MvpView a setter for the verification code the server returns.
 */
package com.ralbevia.driver.login;

import com.melvolio.flroid.mvp.MvpView;

public interface FindPwdView extends MvpView {

    void setVerifyCode(String verifyCode);
}
