/*
 * Fixes the list view's row type to bill list entries, adding nothing to ListDataView.
 */
package com.ralbevia.driver.me.wallet.accountDetail;

import com.ralbevia.driver.model.bean.BillListOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface AccountDetailListView extends ListDataView<BillListOutBean.ResultBean.ListBean> {
}
