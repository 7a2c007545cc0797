/*
 * Adds two screen callbacks: setOrederInfo for loaded orders, stateChange for one followed row.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.ralbevia.driver.model.bean.QueryOrdersOutBean;
import com.melvolio.flroid.mvp.MvpView;

public interface QueryOrdersView extends MvpView{
    void setOrederInfo(QueryOrdersOutBean.ResultEntity orderInfo);
    void stateChange(int position);
}
