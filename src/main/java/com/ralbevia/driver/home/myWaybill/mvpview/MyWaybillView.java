/*
 * List contract for MyWaybillListOutBean rows that adds no methods to ListDataView.
 */
package com.ralbevia.driver.home.myWaybill.mvpview;

import com.ralbevia.driver.model.bean.MyWaybillListOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface MyWaybillView extends ListDataView<MyWaybillListOutBean.ResultBean.ListBean> {
}
