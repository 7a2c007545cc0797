/*
 * Extends the generic list-view contract with setNoDate, which receives the server's total count.
 */
package com.ralbevia.driver.message;

import com.ralbevia.driver.model.bean.QueryCustomNoticesOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface KeFuMessageView extends ListDataView<QueryCustomNoticesOutBean.ResultEntity.ListEntity> {
    public void setNoDate(int total);
}
