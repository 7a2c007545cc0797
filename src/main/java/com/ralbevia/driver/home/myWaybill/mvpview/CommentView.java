/*
 * A bare MvpView plus a single no-argument finishActivity callback.
 */
package com.ralbevia.driver.home.myWaybill.mvpview;

import com.melvolio.flroid.mvp.MvpView;

public interface CommentView extends MvpView {
    void finishActivity();
}
