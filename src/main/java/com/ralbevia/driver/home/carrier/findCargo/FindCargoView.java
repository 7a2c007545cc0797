/*
 * Extends the cargo list view with a callback receiving a fresh first-page result for one list
 * position.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import com.ralbevia.driver.model.bean.QueryRouteCargosOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface FindCargoView extends ListDataView<QueryRouteCargosOutBean.ResultEntity.ListEntity> {
     void setCargoDate(int position, QueryRouteCargosOutBean.ResultEntity resultEntity);
}
