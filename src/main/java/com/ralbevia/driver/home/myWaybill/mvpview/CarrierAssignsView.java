/*
 * List contract for CarrierAssignsOutBean rows that also accepts one id string through setCargoid.
 */
package com.ralbevia.driver.home.myWaybill.mvpview;

import com.ralbevia.driver.model.bean.CarrierAssignsOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface CarrierAssignsView extends ListDataView<CarrierAssignsOutBean.ResultBean.ListBean> {
    void setCargoid(String goods_id);
}
