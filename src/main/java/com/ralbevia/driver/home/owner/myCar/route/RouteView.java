/*
 * Adds to the list view contract a callback that receives the server's route total.
 */
package com.ralbevia.driver.home.owner.myCar.route;

import com.ralbevia.driver.model.bean.QueryRoutesOfCarrierOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface RouteView extends ListDataView<QueryRoutesOfCarrierOutBean.ResultEntity.ListEntity> {
    void setNoDate(int total);
}
