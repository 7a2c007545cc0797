/*
 * Extends the generic list-data view with noDate, which receives the server's total after each
 * successful query.
 */
package com.ralbevia.driver.home.owner.onlineCar.listModel;

import com.ralbevia.driver.model.bean.QueryCarriersOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface OnlineCarListView extends ListDataView<QueryCarriersOutBean.ResultEntity.ListEntity> {
    void noDate(int total);
}
