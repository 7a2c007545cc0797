/*
 * Callbacks PersonAuthPresenter uses to hand a consignor or carrier certification query result to
 * the screen, alongside its loading, error and success calls.
 */
package com.ralbevia.driver.home.auth;

import com.ralbevia.driver.model.bean.QueryCarrierPersonalCertOutBean;
import com.ralbevia.driver.model.bean.QueryConsignorPersonalCertOutBean;
import com.melvolio.flroid.mvp.MvpView;

public interface PersonAuthView extends MvpView {
    void setPersonAuthInfo(QueryConsignorPersonalCertOutBean.ResultEntity result);

    void setCarrierAuthInfo(QueryCarrierPersonalCertOutBean.ResultEntity result);
}
