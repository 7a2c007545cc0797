/*
 * Extends the list view contract with setNoDate, which the presenter calls with the server total
 * or the count of rows left.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.ralbevia.driver.model.bean.MyCargoListOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface PublicingView extends ListDataView<MyCargoListOutBean.ResultEntity.ListEntity> {
    void setNoDate(int total);
}
