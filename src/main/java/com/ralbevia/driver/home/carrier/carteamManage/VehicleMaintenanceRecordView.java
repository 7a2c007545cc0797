/*
 * Widens the shared list-view contract with setNoTotal, which the presenter calls with record
 * counts.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.bean.QueryVehicleMaintainsOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface VehicleMaintenanceRecordView extends ListDataView<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> {

    public void setNoTotal(int total);
}
