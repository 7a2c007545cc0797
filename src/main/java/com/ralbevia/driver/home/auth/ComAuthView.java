/*
 * Empty view contract; the presenter uses only inherited MvpView methods.
 */
package com.ralbevia.driver.home.auth;

import com.melvolio.flroid.mvp.MvpView;

public interface ComAuthView extends MvpView
{
}
