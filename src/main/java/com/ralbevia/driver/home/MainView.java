/*
 * Callback contract MainPresenter uses to deliver a fetched user account to the screen.
 */
package com.ralbevia.driver.home;

import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.melvolio.flroid.mvp.MvpView;

public interface MainView extends MvpView {
    void setUserAccount(GetUserAccountOutBean.ResultBean result);
}
