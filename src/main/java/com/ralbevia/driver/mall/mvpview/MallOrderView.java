/*
 * List view of mall order entries that can also be told to reload its list.
 */
package com.ralbevia.driver.mall.mvpview;

import com.ralbevia.driver.model.bean.MallOrderOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface MallOrderView extends ListDataView<MallOrderOutBean.ResultBean.ListBean> {
    void refreshList();
}
