/*
 * Loads the signed-in user's profile for a "me" screen from three remote endpoints (consignor,
 * carrier and carrier driver), each through an asynchronous Retrofit callback that caches the
 * result in Config and passes it to the attached MeView. Every callback checks getView() for null
 * first, since the view may have detached before the response arrives. A successful carrier load
 * also fires a carrier login request, which records driver status, carrier type and authentication
 * in Config before telling the view. Network failures hide the loading indicator and show a fixed
 * retry message.
 */
package com.ralbevia.driver.me;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierLoginInBean;
import com.ralbevia.driver.model.bean.CarrierLoginOutBean;
import com.ralbevia.driver.model.bean.GetCarrierBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetCarrierDriverBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetConsignorBasicInfoOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MePresenter extends MvpBasePresenter<MeView> {

    /**
     * Requests consignor basic info. The view receives it only when Config holds no cached copy
     * yet, while every successful response refreshes the cache.
     */
    public void getOwnerUserInfo() {
        RalbeviaApi.getRalbeviaServiceApi().getConsignorBasicInfo(new Callback<GetConsignorBasicInfoOutBean>() {
            @Override
            public void success(GetConsignorBasicInfoOutBean aBoolean, Response response) {
                if (aBoolean.success) {
                    if (getView() != null) {
                        // The cache is read before it is overwritten below, so a null here means
                        // nothing had been cached yet.
                        GetConsignorBasicInfoOutBean.ResultEntity info = Config.getOwnerUserInfo();
                        if (info == null) {
                            getView().setUserInfo(aBoolean.result);
                        }
                        Config.setOwnerUserInfo(aBoolean.result);
                    }
                } else {
                    if (getView() != null){
                        // The server reported failure in the response body, and its error code and
                        // message go to the view unchanged.
                        getView().showError(aBoolean.errorCode, aBoolean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The retry message is shown only when the error's string form contains the
                    // RetrofitError class name; loading is hidden either way.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");

                    }
                }
            }
        });
    }

    /**
     * Returns the image address that RalbeviaApi builds for the given card id.
     */
    public String getImg(String cardId) {
        return RalbeviaApi.getImg(cardId);
    }

    /**
     * Follows the same caching pattern as the consignor load, and also fires a carrier login on
     * every successful response while a view is attached.
     */
    public void getCarrierUserInfo() {
        RalbeviaApi.getRalbeviaServiceApi().getCarrierBasicInfo(new Callback<GetCarrierBasicInfoOutBean>() {
            @Override
            public void success(GetCarrierBasicInfoOutBean aBoolean, Response response) {
                if (aBoolean.success) {
                    if (getView() != null) {
                        // Runs before the cache update below; its own callback later updates
                        // Config and notifies the view independently of this one.
                        isSureToDriver();
                        GetCarrierBasicInfoOutBean.ResultEntity info = Config.getCarrierUserInfo();
                        if (info == null) {
                            getView().setCarrierUserInfo(aBoolean.result);
                        }
                        Config.setCarrierUserInfo(aBoolean.result);
                    }

                } else {
                    if (getView() != null) {
                        getView().showError(aBoolean.errorCode, aBoolean.message);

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
     * Sends a carrier login with the current location, then stores the returned driver flag,
     * carrier type and auth result in Config and calls setIsSureToDriver on the view.
     */
    private void isSureToDriver() {
        CarrierLoginInBean bean = new CarrierLoginInBean();
        if (Config.getLocation()!=null){
            bean.latitude = String.valueOf(Config.getLocation().getLatitude());
            bean.longitude = String.valueOf(Config.getLocation().getLongitude());
            bean.address = String.valueOf(Config.getLocation().getAddress());
        } else {
            bean.latitude = "";
            bean.longitude = "";
            bean.address ="";
        }
        RalbeviaApi.getRalbeviaServiceApi().carrierLogin(bean, new Callback<CarrierLoginOutBean>() {
            @Override
            public void success(CarrierLoginOutBean carrierLoginOutBean, Response response) {
                if (carrierLoginOutBean.success) {
                    if (carrierLoginOutBean != null && getView() != null) {
                        // Config is updated only while a view is attached, so a response that
                        // arrives after detach is dropped.
                        Config.setIsSureToDriver(carrierLoginOutBean.result.isDriver);
                        Config.setCarrierType(carrierLoginOutBean.result.carrierType);
                        Config.setPersonAuth(carrierLoginOutBean.result);
                        getView().setIsSureToDriver();
                    }
                }
            }

            // Unlike the other failure handlers, this one shows the retry message without checking
            // the error's text.
            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError("网络不给力，请稍后重试");
                }
            }
        });
    }

    /**
     * Unlike the other two loads, the view is always updated: with the cached entry when one
     * exists, otherwise with the fresh result. The fresh result then replaces the cache, so a
     * change appears on the next call.
     */
    public void getDriverUserInfo() {
        RalbeviaApi.getRalbeviaServiceApi().getCarrierDriverBasicInfo(new Callback<GetCarrierDriverBasicInfoOutBean>() {
            @Override
            public void success(GetCarrierDriverBasicInfoOutBean aBoolean, Response response) {
                if (aBoolean.success) {
                    if (getView() != null) {
                        GetCarrierDriverBasicInfoOutBean.ResultEntity info = Config.getDriverUserInfo();
                        if (info == null) {
                            getView().setDriverUserInfo(aBoolean.result);
                        } else {
                            getView().setDriverUserInfo(info);
                        }
                        Config.setDriverUserInfo(aBoolean.result);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(aBoolean.errorCode, aBoolean.message);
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
