/*
 * List contract for Driver_MyWaybillListOutBean rows that adds no methods to ListDataView.
 */
package com.ralbevia.driver.home.myWaybill.mvpview;

import com.ralbevia.driver.model.bean.Driver_MyWaybillListOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface DriverMyWaybillView extends ListDataView<Driver_MyWaybillListOutBean.ResultBean.ListBean> {
}
