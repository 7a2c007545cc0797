package com.ralbevia.driver.home.owner;

import com.melvolio.flroid.mvp.MvpView;

/**
 * 货主主页界面层
 */
public interface OwnerHomeView extends MvpView {

}
