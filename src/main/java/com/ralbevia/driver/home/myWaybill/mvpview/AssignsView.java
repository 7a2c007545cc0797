/*
 * List contract for AssignsOutBean rows, adding nothing to ListDataView.
 */
package com.ralbevia.driver.home.myWaybill.mvpview;

import com.ralbevia.driver.model.bean.AssignsOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface AssignsView extends ListDataView<AssignsOutBean.ResultBean.ListBean> {
}
