/*
 * List contract implemented by Owner_MyWailList_ing, whose showListData and appendList receive
 * Owner_MyWaybillListOutBean items.
 */
package com.ralbevia.driver.home.myWaybill.mvpview;

import com.ralbevia.driver.model.bean.Owner_MyWaybillListOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface Owner_MyWaybillView extends ListDataView<Owner_MyWaybillListOutBean.ResultBean.ListBean> {
}
