/*
 * List view contract whose rows are the nested list entities of the consignors query result.
 */
package com.ralbevia.driver.home.driver_chest.view;

import com.ralbevia.driver.model.bean.QueryConsignorsOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface ConsignorsView extends ListDataView<QueryConsignorsOutBean.ResultEntity.ListEntity> {
}
