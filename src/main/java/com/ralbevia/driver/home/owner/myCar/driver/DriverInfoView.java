/*
 * Driver-list screen contract, where setNoDate receives the server total so the screen can show or
 * hide its empty state.
 */
package com.ralbevia.driver.home.owner.myCar.driver;

import com.ralbevia.driver.model.bean.QueryDriversOfCarrierOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface DriverInfoView extends ListDataView<QueryDriversOfCarrierOutBean.ResultEntity.ListEntity> {

    public void setNoDate(int total);
}
