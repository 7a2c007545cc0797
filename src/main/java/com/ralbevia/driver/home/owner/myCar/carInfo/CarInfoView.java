/*
 * View contract for the carrier's vehicle list: ListDataView paging plus an empty-state flag
 * driven by total.
 */
package com.ralbevia.driver.home.owner.myCar.carInfo;

import com.ralbevia.driver.model.bean.QueryVehiclesOfCarrierOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface CarInfoView extends ListDataView<QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity> {
        void setNoDate(int total);
}
