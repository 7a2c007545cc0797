/*
 * Lets the presenter return an uploaded picture id and its request code.
 */
package com.ralbevia.driver.me.userInfo;

import com.melvolio.flroid.mvp.MvpView;

public interface UserInfoView extends MvpView {
    void setPicId(String id, int type);
}
