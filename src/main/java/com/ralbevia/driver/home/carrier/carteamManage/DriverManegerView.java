/*
 * Extends the list data view with setNoTotal, which the activity uses to switch between the list
 * and an empty hint.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.bean.QueryDriversOutBean;
import com.melvolio.flroid.mvp.ListDataView;

/**
 * 当 前 类 注 释:司机管理列表的 view
 */
public interface DriverManegerView extends ListDataView<QueryDriversOutBean.ResultEntity.ListEntity> {
    void setNoTotal(int total);

}
