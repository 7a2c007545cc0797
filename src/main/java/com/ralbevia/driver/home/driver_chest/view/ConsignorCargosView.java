/*
 * List view contract whose rows are the nested list entities of the consignor-cargos query result.
 */
package com.ralbevia.driver.home.driver_chest.view;

import com.ralbevia.driver.model.bean.QueryConsignorCargosOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface ConsignorCargosView extends ListDataView<QueryConsignorCargosOutBean.ResultEntity.ListEntity> {
}
