/*
 * Callbacks through which AuthPresenter hands results back to the verification screen.
 */
package com.ralbevia.driver.home.auth;

import com.ralbevia.driver.model.bean.ComAuthInfoOutBean;
import com.ralbevia.driver.model.bean.QueryCarrierEnterpriseCertOutBean;
import com.melvolio.flroid.mvp.MvpView;

public interface AuthView extends MvpView {
    /**
     * picId is the server's id for an uploaded picture; id is the request id that was passed to
     * uploadimg.
     */
    void setPicId(String picId, int id);

    void setOwnerDate(ComAuthInfoOutBean.ResultEntity result);

    void setCarrierDate(QueryCarrierEnterpriseCertOutBean.ResultEntity result);
}
