/*
 * Builds a route submission from the activity's form values and sends it through the Retrofit API,
 * then reports progress and the outcome to the attached view. A loading indicator is shown before
 * the call and hidden in each reply path where a view is still attached. A successful reply
 * reports a fixed message that the activity uses to close itself. Each view access is guarded
 * because getView may return null by the time a callback runs.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddRouteInBean;
import com.ralbevia.driver.model.bean.AddRouteOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.logger.Logger;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddRoutePresenter extends MvpBasePresenter<AddRouteView> {
    public void addRoute(String route_id, List<AddRouteInBean.ListEntity> listEntitys,String startPos,String endPos) {
        AddRouteInBean in = new AddRouteInBean();
        in.routeId = route_id;
        in.list = listEntitys;
        in.startArea = startPos;
        Logger.e(startPos +" - startPos");
        in.endArea = endPos;
        if (getView() != null) {
            getView().showLoading("提交路线");
        }
        // The call is asynchronous: addRoute returns right after issuing the request, and one of
        // the two callbacks below runs later.
        RalbeviaApi.getRalbeviaServiceApi().addRoute(in, new Callback<AddRouteOutBean>() {
            @Override
            public void success(AddRouteOutBean out, Response response) {
                    // out.success selects the branch; when it is false, the server's errorCode and
                    // message are passed to the view unchanged.
                    if (out.success) {
                        if (getView() != null) {
                        getView().hideLoading();
                        getView().success("提交成功");
                        }
                    } else  {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(out.errorCode,out.message);

                        }
                    }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The network message is shown only when the error's text contains that class
                    // name; otherwise the loading indicator is hidden and no message appears.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
}
