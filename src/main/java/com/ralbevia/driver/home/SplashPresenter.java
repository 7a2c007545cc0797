/*
 * Runs the startup requests behind the splash screen and stores their results in Config; none of
 * them calls the view. tokenLogin restores a session from a saved token and stores the user id and
 * token. It then registers the device token and makes either the carrier or the consignor login
 * call, depending on which app is running. getAdData, getMallAdData and getVersionInfo are
 * independent calls that cache ad lists and version data. All calls are asynchronous Retrofit
 * callbacks, and a failed call leaves Config as it was.
 */
package com.ralbevia.driver.home;

import android.text.TextUtils;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AdListOutBean;
import com.ralbevia.driver.model.bean.CarrierLoginInBean;
import com.ralbevia.driver.model.bean.CarrierLoginOutBean;
import com.ralbevia.driver.model.bean.ConsignorLoginInBean;
import com.ralbevia.driver.model.bean.ConsignorLoginOutBean;
import com.ralbevia.driver.model.bean.GetVersionInfoInBean;
import com.ralbevia.driver.model.bean.GetVersionInfoOutBean;
import com.ralbevia.driver.model.bean.OwnerMainAdListOutBean;
import com.ralbevia.driver.model.bean.SetYMtokenInBean;
import com.ralbevia.driver.model.bean.SetYMtokenOutBean;
import com.ralbevia.driver.model.bean.TokenLoginInBean;
import com.ralbevia.driver.model.bean.TokenLoginOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.hawk.Hawk;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashPresenter extends MvpBasePresenter<SplashView> {
    /**
     * Sends the saved token to the user service. The follow-up calls start from inside the success
     * callback, so they never run before the server has answered with a result.
     */
    public void tokenLogin(final String token) {
        TokenLoginInBean inBean = new TokenLoginInBean();
        inBean.token = token;
        RalbeviaApi.getRalbeviaUserServiceApi().tokenLogin(inBean, new Callback<TokenLoginOutBean>() {
            @Override
            public void success(TokenLoginOutBean tokenLoginOutBean, Response response) {
                // A reply with success false or without a result stores nothing and starts no
                // follow-up call.
                if (tokenLoginOutBean.success && tokenLoginOutBean.result != null) {
                    RalbeviaApi.setUserid(tokenLoginOutBean.result.userId + "");

                    RalbeviaApi.setUserid(tokenLoginOutBean.result.userId + "");
                    // The token is kept in both RalbeviaApi and Config so the API layer and app
                    // state hold the same session.
                    RalbeviaApi.setToken(token);
                    Config.setToken(token);
                    // Config's user id has to be written before bindUmeng, which reads it back
                    // from Config. Concatenating with "" turns the id into text, so 42 becomes
                    // "42".
                    Config.setUserid(tokenLoginOutBean.result.userId + "");
                    // The username comes from Hawk storage under CONFIG_USERNAME and is the empty
                    // string when nothing was saved.
                    Config.setUsername((String) Hawk.get("CONFIG_USERNAME", ""));
                    bindUmeng();
                    // The driver app confirms the carrier profile; any other build logs in as
                    // consignor.
                    if (Config.isDriverApp()) {
                        isSureToDriver();
                    } else {
                        ownerLogin();
                    }
                }
            }

            // A network or HTTP error is ignored, so the stored session stays as it was.
            @Override
            public void failure(RetrofitError error) {
            }
        });
    }



    /**
     * Registers the device token held in Config for the user id already placed in Config; both
     * outcomes of the request are ignored.
     */
    private void bindUmeng() {
        SetYMtokenInBean inBean = new SetYMtokenInBean();
        inBean.userId = Config.getUserid();
        inBean.YMtoken = Config.getDeviceToken();
        RalbeviaApi.getRalbeviaUserServiceApi().setYMtoken(inBean, new Callback<SetYMtokenOutBean>() {
            @Override
            public void success(SetYMtokenOutBean setYMtokenOutBean, Response response) {

            }

            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });
    }

    /**
     * Consignor login that sends the current position and, on success, stores the returned result
     * through Config.setOwnerPersonAuth.
     */
    private void ownerLogin() {
        ConsignorLoginInBean consignorLoginInBean = new ConsignorLoginInBean();

        // Without a known location, both coordinates go out as empty strings rather than being
        // left unset.
        if (Config.getLocation() != null) {
            consignorLoginInBean.latitude = String.valueOf(Config.getLocation().getLatitude());
            consignorLoginInBean.longitude = String.valueOf(Config.getLocation().getLongitude());
        } else {
            consignorLoginInBean.latitude = "";
            consignorLoginInBean.longitude = "";
        }

        RalbeviaApi.getRalbeviaServiceApi().consignorLogin(consignorLoginInBean, new Callback<ConsignorLoginOutBean>() {
            @Override
            public void success(ConsignorLoginOutBean consignorLoginOutBean, Response response) {
                if (consignorLoginOutBean.success) {
                    Config.setOwnerPersonAuth(consignorLoginOutBean.result);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });
    }

    /**
     * Carrier login for the driver app: sends position and address, and on success stores the
     * driver flag, the carrier type and the full result in Config.
     */
    private void isSureToDriver() {
        CarrierLoginInBean carrierLoginInBean = new CarrierLoginInBean();

        // A missing location sends empty latitude, longitude and address.
        if (Config.getLocation() != null) {
            carrierLoginInBean.latitude = String.valueOf(Config.getLocation().getLatitude());
            carrierLoginInBean.longitude = String.valueOf(Config.getLocation().getLongitude());
            carrierLoginInBean.address = String.valueOf(Config.getLocation().getAddress());
        } else {
            carrierLoginInBean.latitude = "";
            carrierLoginInBean.longitude = "";
            carrierLoginInBean.address = "";
        }

        RalbeviaApi.getRalbeviaServiceApi().carrierLogin(carrierLoginInBean, new Callback<CarrierLoginOutBean>() {
            @Override
            public void success(CarrierLoginOutBean carrierLoginOutBean, Response response) {
                // Unlike the other callbacks in this class, this one also guards against a null
                // reply body.
                if (carrierLoginOutBean != null && carrierLoginOutBean.success) {
                    Config.setIsSureToDriver(carrierLoginOutBean.result.isDriver);
                    Config.setCarrierType(carrierLoginOutBean.result.carrierType);
                    Config.setPersonAuth(carrierLoginOutBean.result);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });
    }

    /**
     * 货主广告信息
     */
    public void getAdData() {
        // Fetches the consignor ad list and caches it in Config as a JSONObject.
        RalbeviaApi.getRalbeviaServiceApi().queryAdverts(new Callback<OwnerMainAdListOutBean>() {
            @Override
            public void success(OwnerMainAdListOutBean ownerMainAdBean, Response response) {
                try {
                    Gson gson = new Gson();
                    // The bean Retrofit decoded is serialised back to JSON text with Gson and
                    // parsed into an org.json JSONObject, which is the type handed to Config.
                    String json_data = gson.toJson(ownerMainAdBean);
                    JSONObject object = new JSONObject(json_data);
                    Config.setAdListData(object);
                } catch (JSONException e) {
                    // A parse failure is only logged, and Config is not updated.
                    e.printStackTrace();
                }

            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * Uses the same conversion as getAdData, but for the goods service ad list, and stores it
     * through Config.setAdData.
     */
    public void getMallAdData() {
        RalbeviaApi.getRalbeviaGoodsServiceApi().getAdList(new Callback<AdListOutBean>() {
            @Override
            public void success(AdListOutBean adListOutBean, Response response) {
                try {
                    Gson gson = new Gson();
                    String json_data = gson.toJson(adListOutBean);
                    JSONObject object = new JSONObject(json_data);
                    Config.setAdData(object);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    // 版本检查
    public void getVersionInfo(SplashActivity listActivity) {
        // Builds the version-check request from the app type, the fixed system type "android" and
        // the installed version read through AppInfo. On success it stores the server's result in
        // Config.
        GetVersionInfoInBean getVersionInfoInBean = new GetVersionInfoInBean();

        // The driver app reports platform "2"; every other build reports "1".
        if (Config.isDriverApp()) {
            getVersionInfoInBean.platform = "2";
        } else {
            getVersionInfoInBean.platform = "1";
        }

        getVersionInfoInBean.systemType = "android";
        // If AppInfo yields no version, myVersion keeps the bean's default value.
        if (!TextUtils.isEmpty(AppInfo.getVersion(listActivity))) {
            getVersionInfoInBean.myVersion = AppInfo.getVersion(listActivity);
        }
        RalbeviaApi.getRalbeviaUserServiceApi().getVersionInfo(getVersionInfoInBean, new Callback<GetVersionInfoOutBean>() {
            @Override
            public void success(GetVersionInfoOutBean getVersionInfoOutBean, Response response) {
                // Only a successful reply replaces the stored version info.
                if (getVersionInfoOutBean.success) {
                    Config.setVersionInfo(getVersionInfoOutBean.result);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });
    }

}
