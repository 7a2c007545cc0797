/*
 * List-view contract for upcoming-maintenance entries, adding nothing beyond ListDataView's typed
 * methods.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface VehicleMaintenanceView extends ListDataView<QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity> {


}
