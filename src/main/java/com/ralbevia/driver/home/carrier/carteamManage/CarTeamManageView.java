/*
 * View contract for CarTeamManagePresenter, listing the queryMotorcades result entries.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.bean.QueryMotorcadesOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface CarTeamManageView extends
        ListDataView<QueryMotorcadesOutBean.ResultEntity.ListEntity> {
}
