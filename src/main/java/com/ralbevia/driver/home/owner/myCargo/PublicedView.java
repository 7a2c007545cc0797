/*
 * Screen contract for the published cargo list: the shared list-view calls plus setNoDate.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.ralbevia.driver.model.bean.QueryPublishedCargoListOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface PublicedView extends ListDataView<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> {
    void setNoDate(int size);
}
