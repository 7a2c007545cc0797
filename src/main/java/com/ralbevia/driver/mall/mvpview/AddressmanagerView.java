/*
 * View contract through which the address list presenter hands over the shipping address entries
 * it loaded.
 */
package com.ralbevia.driver.mall.mvpview;

import com.ralbevia.driver.model.bean.GetShipAddressListOutBean;
import com.melvolio.flroid.mvp.MvpView;

import java.util.List;

public interface AddressmanagerView extends MvpView {
    void setAddressmangerInfo(List<GetShipAddressListOutBean.ResultEntity.SaListEntity>addressList);
}
