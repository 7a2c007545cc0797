/*
 * View contract for the vehicle list; setNoDate receives either a total or a remaining item count.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.bean.QueryVehiclesOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface VehicleManagerView extends ListDataView<QueryVehiclesOutBean.ResultEntity.ListEntity>  {
    void setNoDate(int size);
}
