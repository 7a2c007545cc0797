/*
 * Callbacks that MePresenter uses to push consignor, carrier and driver profile data to the
 * screen, plus a signal that driver status in Config has been updated.
 */
package com.ralbevia.driver.me;

import com.ralbevia.driver.model.bean.GetCarrierBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetCarrierDriverBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetConsignorBasicInfoOutBean;
import com.melvolio.flroid.mvp.MvpView;

public interface MeView extends MvpView{

    void setUserInfo(GetConsignorBasicInfoOutBean.ResultEntity userInfo);

    void setIsSureToDriver();

    void setCarrierUserInfo(GetCarrierBasicInfoOutBean.ResultEntity carrierUserInfo);

    void setDriverUserInfo(GetCarrierDriverBasicInfoOutBean.ResultEntity info);
}
