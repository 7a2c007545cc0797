/*
 * List view contract for search results, typed to hot-goods list entries.
 */
package com.ralbevia.driver.mall.mvpview;

import com.ralbevia.driver.model.bean.HotGoodsOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface MallSearchView extends ListDataView<HotGoodsOutBean.ResultBean.ListBean> {

}
