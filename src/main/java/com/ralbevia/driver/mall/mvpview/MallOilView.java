/*
 * View contract for the oil recharge screen. It receives account, product detail, default card and
 * recharge order data, plus an info string for zfbPay or wxPay.
 */
package com.ralbevia.driver.mall.mvpview;

import com.ralbevia.driver.model.bean.DefaultOilCardOutBean;
import com.ralbevia.driver.model.bean.GetProductDetailOutBean;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.model.bean.RechargeOutBean;
import com.melvolio.flroid.mvp.MvpView;

public interface MallOilView extends MvpView {
    void setUserAccount(GetUserAccountOutBean userAccount);

    void setData(GetProductDetailOutBean.ResultEntity productDetail);

    void setCardNumData(DefaultOilCardOutBean cardNumData);

    void setPayOrder(RechargeOutBean payOrder);

    void zfbPay(String info);

    void wxPay(String info);
}
