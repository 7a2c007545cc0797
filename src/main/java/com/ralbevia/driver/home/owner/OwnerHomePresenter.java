/*
 * Fetches the home-screen ad list from the API service, caches it in Config as JSON and resolves
 * image paths into loadable addresses. getAdData's callback turns the returned bean into a
 * JSONObject through Gson so the fragment's setAdListData can read it by key. Nothing is pushed to
 * the view, so new data appears only when setAdListData next reads Config.
 */
package com.ralbevia.driver.home.owner;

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

/**
 * 货主主页中心
 */
public class OwnerHomePresenter extends MvpBasePresenter<OwnerHomeView> {
    public String getImg(String path){
        return RalbeviaApi.getImg(path);
    }
    public void getAdData(){
        RalbeviaApi.getRalbeviaServiceApi().queryAdverts(new Callback<OwnerMainAdListOutBean>() {
            @Override
            public void success(OwnerMainAdListOutBean ownerMainAdListOutBean, Response response) {
                try {
                    Gson gson = new Gson();
                    // The JSON keys follow the bean's serialized field names; setAdListData
                    // depends on them forming result.list with image_path, title and url.
                    String s = gson.toJson(ownerMainAdListOutBean);
                    JSONObject jb = new JSONObject(s);
                    Config.setAdListData(jb);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves Config untouched, so any previously cached ad list stays in
            // use.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
