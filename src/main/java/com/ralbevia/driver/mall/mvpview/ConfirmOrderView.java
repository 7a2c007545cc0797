/*
 * View contract for order confirmation. It receives the order entries to display, and then the
 * payment bean passed to gotoPay when payment starts.
 */
package com.ralbevia.driver.mall.mvpview;

import com.ralbevia.driver.model.bean.CreateShopPayByThirdOutBean;
import com.ralbevia.driver.model.bean.ShopcountOutBean;
import com.melvolio.flroid.mvp.MvpView;

import java.util.List;

public interface ConfirmOrderView extends MvpView {
    void setConfirmOrder(List<ShopcountOutBean.ResultEntity.OrdersEntity>orderList);
    void gotoPay(CreateShopPayByThirdOutBean payBean);
}
