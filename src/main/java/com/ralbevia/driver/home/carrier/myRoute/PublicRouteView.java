/*
 * View contract for route lists, adding setWuShuJU, which receives the server's route total.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import com.ralbevia.driver.model.bean.QueryRoutesOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface PublicRouteView extends ListDataView<QueryRoutesOutBean.ResultEntity.ListEntity> {
  void setWuShuJU(int num);
}
