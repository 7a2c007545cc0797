/*
 * List view of cart entries that also takes a count through setNoTotal and a signal through
 * setNoDate.
 */
package com.ralbevia.driver.mall.mvpview;

import com.ralbevia.driver.model.bean.GetCartGoodsListOutBean;
import com.melvolio.flroid.mvp.ListDataView;

public interface ShopingCarView extends ListDataView<GetCartGoodsListOutBean.ResultEntity.CartListEntity> {
    void setNoTotal(int noTotal);
    void setNoDate();
}
