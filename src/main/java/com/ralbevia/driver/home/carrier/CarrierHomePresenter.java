/*
 * Fetches the advert list for the carrier home screen and stores it globally through Config. It
 * also turns a picture id into a loadable URL via RalbeviaApi.getImg. No result is passed to
 * CarrierHomeView, so readers take the adverts from Config after the async callback has run.
 */
package com.ralbevia.driver.home.carrier;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.OwnerMainAdListOutBean;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CarrierHomePresenter extends MvpBasePresenter<CarrierHomeView> {
    //获取Url
    public String getImg(String picId) {
        String url = RalbeviaApi.getImg(picId);
        return url;
    }

    public void getAdData() {
        RalbeviaApi.getRalbeviaServiceApi().queryAdverts( new Callback<OwnerMainAdListOutBean>() {
            @Override
            public void success(OwnerMainAdListOutBean outBean, Response response) {
                try {
                    // The typed bean goes through Gson to a JSON string and then to an org.json
                    // JSONObject, the type Config.setAdListData takes. A parse failure only prints
                    // the trace and leaves Config unchanged.
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(outBean);
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    Config.setAdListData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

}
