/*
 * View contract through which the oil card presenter delivers the loaded card list for display.
 */
package com.ralbevia.driver.mall.mvpview;

import com.ralbevia.driver.model.bean.GetOilCardListOutBean;
import com.melvolio.flroid.mvp.MvpView;

import java.util.List;

public interface OilCardManagerView extends MvpView {
    void setOilCarManaInfo(List<GetOilCardListOutBean.ResultEntity.CardListEntity> Cardlist);
}
