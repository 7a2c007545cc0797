/*
 * Fetches the mall home page data. The ad carousel is stored in Config, while the hot goods and
 * the hot-goods ids go to MallView. Each reply bean is serialized back to JSON with Gson and
 * parsed into an org.json JSONObject, so consumers read it as JSON rather than as the bean type.
 * The three requests are independent and their replies may arrive in any order.
 */
package com.ralbevia.driver.mall.presenter;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.mall.mvpview.MallView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AdListOutBean;
import com.ralbevia.driver.model.bean.HotGoodsOutBean;
import com.ralbevia.driver.model.bean.MallIndexOutBean;
import com.ralbevia.driver.util.GsonBuilderUtil;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loads the mall home page: ad carousel, hot goods and hot goods ids. RalbeviaApi.setIfToken(false)
 * is called before each request.
 */
public class MallPresenter extends MvpBasePresenter<MallView> {

    //获取商品图片
    public String getImg(String id) {
        return RalbeviaApi.getImg(id);
    }


    //获取广告轮播数据
    public void getAdData() {
        RalbeviaApi.setIfToken(false);
        RalbeviaApi.getRalbeviaGoodsServiceApi().getAdList(new Callback<AdListOutBean>() {
            @Override
            public void success(AdListOutBean adListOutBean, Response response) {
                // Serializes with a plain Gson instance rather than the shared builder used below,
                // and stores the result in Config; nothing is sent to the view.
                try {
                    Gson gson = new Gson();
                    String str = gson.toJson(adListOutBean);
                    JSONObject jsonObject = new JSONObject(str);
                    Config.setAdData(jsonObject);

                } catch (JSONException e) {

                    // A parse failure is only printed, and Config is not updated.
                    e.printStackTrace();
                }
            }

            // Failures are ignored, with no message and no change to loading.
            @Override
            public void failure(RetrofitError error) {


            }
        });
    }

    //获取热门商品
    public void getHotGoodsData() {
        RalbeviaApi.setIfToken(false);
        RalbeviaApi.getRalbeviaGoodsServiceApi().getHotGoodsList(new Callback<HotGoodsOutBean>() {
            @Override
            public void success(HotGoodsOutBean hotGoodsOutBean, Response response) {
                try {
                    // Uses the builder from GsonBuilderUtil, so its settings shape the JSON handed
                    // to the view.
                    Gson gson = GsonBuilderUtil.getInstance().getGsonBuilder().create();
                    String str = gson.toJson(hotGoodsOutBean);
                    JSONObject jsonObject = new JSONObject(str);
                    // Unlike the ad data, this JSON goes to the view, and only if one is attached.
                    if (getView() != null) {
                        getView().setHotGoodsData(jsonObject);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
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

    //获取热门商品的id
    public void getIndex() {
        RalbeviaApi.setIfToken(false);
        RalbeviaApi.getRalbeviaGoodsServiceApi().getIndex(new Callback<MallIndexOutBean>() {
            @Override
            public void success(MallIndexOutBean mallIndexOutBean, Response response) {
                try {
                    // Only a reply with the success flag set is used, and only its result part is
                    // converted; any other reply is dropped silently.
                    if (mallIndexOutBean.success) {
                        Gson gson = GsonBuilderUtil.getInstance().getGsonBuilder().create();
                        String str = gson.toJson(mallIndexOutBean.result);
                        JSONObject jsonObject = new JSONObject(str);
                        if (getView() != null) {
                            getView().setGoodsId(jsonObject);
                        }

                    }

                } catch (JSONException e) {

                    // A parse failure is only printed, and the view is not told.
                    e.printStackTrace();
                }


            }

            // Failures are ignored, with no message and no change to loading.
            @Override
            public void failure(RetrofitError error) {


            }
        });
    }


}
