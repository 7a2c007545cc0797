/*
 * Performs the driver home screen's server calls: leaving the current motorcade team, and fetching
 * the advert list that DriverFragment later reads from Config. exitCarTeam shows progress on the
 * view and, on success, asks it to restart the app. getAdData converts the response bean to JSON
 * and stores it in Config without touching the view. getImg only forwards an image id to
 * RalbeviaApi.getImg for the slider to load.
 */
package com.ralbevia.driver.home.driver;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.JoinMotorcadeOutBean;
import com.ralbevia.driver.model.bean.OwnerMainAdListOutBean;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverPresenter extends MvpBasePresenter<DriverView> {
    public void exitCarTeam() {

        if (getView() != null) {
            getView().showLoading("退出车队...");
        }

        RalbeviaApi.getRalbeviaServiceApi().dropOutFromMotorcade(new Callback<JoinMotorcadeOutBean>() {
            @Override
            public void success(JoinMotorcadeOutBean out, Response response) {
                // On success the view shows the server message before restartApp relaunches the
                // app; each branch checks the view in case the fragment detached meanwhile.
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(out.message);
                        getView().restartApp(false);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(out.errorCode, out.message);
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

    public String getImg(String id) {
        return RalbeviaApi.getImg(id);
    }

    public void getAdData() {
        RalbeviaApi.getRalbeviaServiceApi().queryAdverts(new Callback<OwnerMainAdListOutBean>() {
            @Override
            public void success(OwnerMainAdListOutBean out, Response response) {
                try {
                    // Gson turns the bean into a string and org.json parses it back, so Config
                    // stores a JSONObject keyed by the bean's serialised field names, such as
                    // result and list, which setAdListData reads.
                    Gson gson = new Gson();
                    String json = gson.toJson(out);
                    JSONObject jsonObject=new JSONObject(json);
                    Config.setAdListData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed fetch is ignored, so any advert data already stored in Config stays as it
            // was.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
