/*
 * Adds two presenter callbacks: uploaded image id with its request code, and loaded certification
 * data.
 */
package com.ralbevia.driver.home.auth;

import com.ralbevia.driver.model.bean.QueryDriverCertificationOutBean;
import com.melvolio.flroid.mvp.MvpView;

public interface DriverAuthView extends MvpView {
    void setPicId(String id, int type);
    void setDriverAuthInfo(QueryDriverCertificationOutBean.ResultEntity info);
}
