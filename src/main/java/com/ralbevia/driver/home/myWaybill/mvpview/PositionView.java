/*
 * List contract for PositionOutBean rows, adding nothing to ListDataView.
 */
package com.ralbevia.driver.home.myWaybill.mvpview;

import com.ralbevia.driver.model.bean.PositionOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface PositionView extends ListDataView<PositionOutBean.ResultBean.ListBean> {
}
