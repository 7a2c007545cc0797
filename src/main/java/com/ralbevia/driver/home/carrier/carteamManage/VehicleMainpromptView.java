/*
 * Contract through which a presenter hands a list of upcoming vehicle maintenance entries to the
 * maintenance prompt screen.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsOutBean;
import com.melvolio.flroid.mvp.MvpView;

import java.util.List;

/**
 * 描述：车辆保养提示主视图接口
 */

public interface VehicleMainpromptView extends MvpView {

    void setVehicleMain(List<QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity> list);
}
