/*
 * List view contract for system notices, adding setNoDate, which receives the server's total.
 */
package com.ralbevia.driver.message;

import com.ralbevia.driver.model.bean.QuerySystemNoticesOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface SysMessageView extends ListDataView<QuerySystemNoticesOutBean.ResultEntity.ListEntity> {
    public void setNoDate(int noDate);
}
