/*
 * Builds a queryCarriers request from the activity's filter strings and passes the returned
 * carriers to the view as markers. A filter set to 不限 is sent as an empty string, and a
 * "type,length" model is turned into codes through string arrays. Paging state sits in pos and
 * offsetid: a refresh sends offset 0 and resets pos, while getMoreData sends the stored offset for
 * the next num entries.
 */
package com.ralbevia.driver.home.owner.onlineCar.mapmodel;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryCarriersInBean;
import com.ralbevia.driver.model.bean.QueryCarriersOutBean;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.logger.Logger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OnlineCargoMapPresenter extends MvpBasePresenter<OnlineCargoMapView> {
    int total;
    String offsetid;
    int size = 0;
    /**
     * Page size sent as count. It is 20 unless setOnceNum changes it.
     */
    int num = 20;
    /**
     * Running total of carriers received since the last refresh, used as the next offset.
     */
    int pos = 0;

    public void setOnceNum(int num) {
        this.num = num;
    }

    public void getData(String satrCity, String endCity, String model, String muns, final boolean pulltorefresh) {
        final QueryCarriersInBean in = new QueryCarriersInBean();
        in.count = String.valueOf(num);
        // After a refresh that returns 20 carriers, pos is 20 and offsetid is "20". A following
        // getMoreData that returns 15 carriers leaves pos at 35.
        if (pulltorefresh) {
            in.offsetid = "0";
            pos = 0;
        } else {
            in.offsetid = offsetid;
        }
        in.startArea = satrCity;
        in.endArea = endCity;
        if ("不限".equals(model)) {
            in.vehicleType = "";
            in.vehicleLength = "";
        } else {
            // Each part of "type,length" is mapped to its code through array_vehicle_type and
            // array_vehicle_length. A length of 不限 is sent as an empty string.
            String[] str = model.split(",");
            in.vehicleType = WidgetUtils.getValueFromText(getView().getContext(), R.array.array_vehicle_type, str[0]);
            in.vehicleLength = WidgetUtils.getValueFromText(getView().getContext(), R.array.array_vehicle_length, str[1]);
            if ("不限".equals(str[1])) {
                in.vehicleLength = "";
            }
            Logger.e("che" + in.vehicleType + in.vehicleLength);
        }

        if ("不限".equals(muns)) {
            in.vehicleNum = "";
        } else {
            in.vehicleNum = muns;
        }
        getView().showLoading("加载线上车源");
        RalbeviaApi.getRalbeviaServiceApi().queryCarriers(in, new Callback<QueryCarriersOutBean>() {
            @Override
            public void success(QueryCarriersOutBean out, Response response) {
                if (out.success) {
                    getView().hideLoading();
                    // The offset advances only on success, so after a failure a retry asks for the
                    // same page.
                    pos += out.result.list.size();
                    offsetid = String.valueOf(pos);
                    getView().showMarkers(out.result.list);
                } else {
                    getView().hideLoading();
                    getView().showError(out.errorCode, out.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getView().hideLoading();
                // For a network failure, both error arguments carry the RetrofitError text.
                getView().showError(error.toString(), error.toString());
            }
        });

    }

    public void getMoreData(String satrCity, String endCity, String model, String muns) {
        getData(satrCity, endCity, model, muns, false);
    }

    public void getRefreshData(String satrCity, String endCity, String model, String muns) {
        getData(satrCity, endCity, model, muns, true);
    }

}
