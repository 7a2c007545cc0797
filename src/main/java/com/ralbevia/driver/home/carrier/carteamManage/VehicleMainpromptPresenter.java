/*
 * Fetches the next-maintenance vehicle list for VehicleMainpromptView. It shows a loading
 * indicator and sends the request. On a response it hides the indicator and either delivers the
 * list or reports an error. Every view call is guarded by getView() != null because the callback
 * may arrive after the view has gone.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsInBean;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleMainpromptPresenter extends MvpBasePresenter<VehicleMainpromptView> {
    public void getData() {
        // No fields are set on the request, so the query carries no vehicle or page filter of its
        // own.
        final QueryNextVehicleMaintainsInBean in = new QueryNextVehicleMaintainsInBean();
        if (getView() != null) {
            getView().showLoading("加载数据中");
        }
        RalbeviaApi.getRalbeviaServiceApi().queryNextVehicleMaintains(in, new Callback<QueryNextVehicleMaintainsOutBean>() {
            @Override
            public void success(QueryNextVehicleMaintainsOutBean out, Response response) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                // Only a successful response fills the list; otherwise an error is shown.
                if (out.success) {
                    if (getView() != null) {
                        getView().setVehicleMain(out.result.list);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // hideLoading and the error display share one null check, so when there is no view
                // neither of them runs.
                if (getView() != null) {
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });
    }
}
