/*
 * View contract for confirming an oil goods purchase. It receives the computed result, and then
 * the payment bean when it is time to pay.
 */
package com.ralbevia.driver.mall.mvpview;

import com.ralbevia.driver.model.bean.CreateShopPayByThirdOutBean;
import com.ralbevia.driver.model.bean.GoddscountOutBean;
import com.melvolio.flroid.mvp.MvpView;

public interface ShopingConfrimView extends MvpView {
    void setConfirmOil(GoddscountOutBean.ResultEntity oilInfo);
    void gotoPay(CreateShopPayByThirdOutBean shopingBean);

}
