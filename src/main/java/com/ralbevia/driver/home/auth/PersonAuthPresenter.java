/*
 * Submits personal certification for a consignor or a carrier, and queries the stored
 * certification of each, through RalbeviaApi's service with asynchronous Retrofit callbacks. Every
 * callback checks getView() before touching the view, because the response can arrive after the
 * screen has detached. On a successful query, the result goes to the view. Three status fields are
 * also copied into a new login entity saved through Config, so later reads of the cached status
 * see the update. Server-side rejections show the returned errorCode and message. Transport
 * failures hide loading and may show a generic network message.
 */
package com.ralbevia.driver.home.auth;

import android.text.TextUtils;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierLoginOutBean;
import com.ralbevia.driver.model.bean.CarrierPersonalCertificationInBean;
import com.ralbevia.driver.model.bean.CarrierPersonalCertificationOutBean;
import com.ralbevia.driver.model.bean.ConsignorLoginOutBean;
import com.ralbevia.driver.model.bean.PersonAuthInBean;
import com.ralbevia.driver.model.bean.PersonAuthOutBean;
import com.ralbevia.driver.model.bean.QueryCarrierPersonalCertOutBean;
import com.ralbevia.driver.model.bean.QueryConsignorPersonalCertOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.hawk.Hawk;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PersonAuthPresenter extends MvpBasePresenter<PersonAuthView> {

    /**
     * Turns a server image path into a loadable address through RalbeviaApi.
     */
    public String getImg(String path) {
        return RalbeviaApi.getImg(path);
    }

    public void personOwnerAuth(final String name, final String card, final String head_image, final String user_card) {
        // TextUtils.isEmpty is true for null or "", so the name is saved to Hawk under
        // "personName" only when it has text. An empty name keeps whatever value was stored
        // before.
        if (!TextUtils.isEmpty(name)) {
            Hawk.put("personName", name);
        }
        PersonAuthInBean bean = new PersonAuthInBean();
        bean.consignorName = name;//货主名
        bean.identityNo = card;//身份证
        bean.headImg = head_image;//头像
        bean.visitCardImg = user_card;//身份证正面
        // The call returns at once. The outcome arrives later in success or failure, so nothing
        // after this line can rely on the result.
        RalbeviaApi.getRalbeviaServiceApi().consignorPersonalCertification(bean, new Callback<PersonAuthOutBean>() {
            @Override
            public void success(PersonAuthOutBean personAuthOutBean, Response response) {
                // Retrofit calls success whenever a response body was parsed. The body's own
                // success flag then chooses between the view's success message and showError with
                // the server's errorCode and message.
                if (personAuthOutBean.success) {
                    if (getView() != null) {
                        getView().success("提交成功");
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(personAuthOutBean.errorCode, personAuthOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The generic network message is shown only when the error's text contains
                    // "retrofit.RetrofitError". Otherwise loading is hidden and no message
                    // appears.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }

            }
        });
    }

    public void ownerAuthInfo() {
        // No loading indicator is shown before this request, though both outcomes call
        // hideLoading.
        RalbeviaApi.getRalbeviaServiceApi().queryConsignorPersonalCert(new Callback<QueryConsignorPersonalCertOutBean>() {
            @Override
            public void success(QueryConsignorPersonalCertOutBean queryConsignorPersonalCertOutBean, Response response) {
                if (queryConsignorPersonalCertOutBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().setPersonAuthInfo(queryConsignorPersonalCertOutBean.result);

                        // Only personalAuthStatus, enterpriseAuthStatus and consignorType are
                        // filled in. Every other field keeps what the constructor gives it, and
                        // this partial entity is what Config.setOwnerPersonAuth receives.
                        ConsignorLoginOutBean.ResultEntity entity = new ConsignorLoginOutBean.ResultEntity();
                        entity.personalAuthStatus = queryConsignorPersonalCertOutBean.result.personalAuthStatus;
                        entity.enterpriseAuthStatus = queryConsignorPersonalCertOutBean.result.enterpriseAuthStatus;
                        // The entity stores consignorType as a String, so String.valueOf converts
                        // it; for example, a type of 2 becomes "2".
                        entity.consignorType = String.valueOf(queryConsignorPersonalCertOutBean.result.consignorType);
                        Config.setOwnerPersonAuth(entity);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(queryConsignorPersonalCertOutBean.errorCode, queryConsignorPersonalCertOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    /**
     * Follows the same flow as personOwnerAuth. It adds the qualificationCertificate image and
     * does not save the name to Hawk.
     */
    public void personCarrierAuth(final String userName, final String idCard, final String head_image,
                                  final String user_card, final String qualifications_card) {
        CarrierPersonalCertificationInBean bean = new CarrierPersonalCertificationInBean();
        bean.carrierName = userName;
        bean.identityNo = idCard;
        bean.headImg = head_image;
        bean.visitCardImg = user_card;
        bean.qualificationCertificate = qualifications_card;
        RalbeviaApi.getRalbeviaServiceApi().carrierPersonalCertification(bean, new Callback<CarrierPersonalCertificationOutBean>() {
            @Override
            public void success(CarrierPersonalCertificationOutBean carrierPersonalCertificationOutBean, Response response) {
                if (carrierPersonalCertificationOutBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success("提交成功");
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(carrierPersonalCertificationOutBean.errorCode, carrierPersonalCertificationOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    /**
     * Of the four requests here, this is the only method that shows its own loading indicator
     * before calling the server.
     */
    public void carrierAuthInfo() {
        if (getView() != null) {
            getView().showLoading("查询认证信息");
        }
        RalbeviaApi.getRalbeviaServiceApi().queryCarrierPersonalCert(new Callback<QueryCarrierPersonalCertOutBean>() {
            @Override
            public void success(QueryCarrierPersonalCertOutBean queryCarrierPersonalCertOutBean, Response response) {
                if (queryCarrierPersonalCertOutBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().setCarrierAuthInfo(queryCarrierPersonalCertOutBean.result);

                        CarrierLoginOutBean.ResultEntity entity = new CarrierLoginOutBean.ResultEntity();
                        entity.enterpriseAuthStatus = queryCarrierPersonalCertOutBean.result.enterpriseAuthStatus;
                        entity.personalAuthStatus = queryCarrierPersonalCertOutBean.result.personalAuthStatus;
                        // carrierType is copied as is, with no String conversion. The entity is
                        // saved through Config.setPersonAuth, not setOwnerPersonAuth.
                        entity.carrierType = queryCarrierPersonalCertOutBean.result.carrierType;
                        Config.setPersonAuth(entity);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(queryCarrierPersonalCertOutBean.errorCode, queryCarrierPersonalCertOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
}
