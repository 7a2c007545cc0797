package com.ralbevia.driver.home.carrier.carteamManage;

import com.melvolio.flroid.mvp.MvpView;

/**
 * 当 前 类 注 释:车队管理 模块的司机详情 页面的 view
 */
public interface DriverDetailsView extends MvpView {

}
