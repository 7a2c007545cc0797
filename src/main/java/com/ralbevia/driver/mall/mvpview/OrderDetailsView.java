/*
 * View contract that receives only the result part of an order detail response.
 */
package com.ralbevia.driver.mall.mvpview;

import com.ralbevia.driver.model.bean.DetailOutBean;
import com.melvolio.flroid.mvp.MvpView;

public interface OrderDetailsView extends MvpView {
    void setOrderDetailsInfo(DetailOutBean.ResultEntity detailsInfo);
}
