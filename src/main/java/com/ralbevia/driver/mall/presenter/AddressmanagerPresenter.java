/*
 * Loads, deletes and sets the default among the user's shipping addresses, reporting each outcome
 * to the attached view. Each public method shows a loading message if a view is attached and sends
 * one request through the goods service. In the asynchronous callback it hides the loading, then
 * shows data, a success message or an error. Only Addressmanager hands data to the view. remove
 * and isDefault report just a message, so this class does not update the displayed list after
 * them.
 */
package com.ralbevia.driver.mall.presenter;

import com.ralbevia.driver.mall.mvpview.AddressmanagerView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DeleteAddresOutBean;
import com.ralbevia.driver.model.bean.DeleteAddressInBean;
import com.ralbevia.driver.model.bean.GetShipAddressListInBean;
import com.ralbevia.driver.model.bean.GetShipAddressListOutBean;
import com.ralbevia.driver.model.bean.UpdateDefaultInBean;
import com.ralbevia.driver.model.bean.UpdateDefaultOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddressmanagerPresenter extends MvpBasePresenter<AddressmanagerView> {
    public void Addressmanager() {
        // The request bean is sent as constructed; no fields are filled in here.
        GetShipAddressListInBean in = new GetShipAddressListInBean();
        // The view may be detached, so this call and every view call in the callbacks is guarded
        // against null.
        if (getView() != null) {
            getView().showLoading("加载地址中");

        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().getShipAddressList(in, new Callback<GetShipAddressListOutBean>() {
            @Override
            public void success(GetShipAddressListOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        // The saList is passed on as received, with no copy, sort or empty check,
                        // so an empty list reaches the view unchanged.
                        getView().setAddressmangerInfo(out.result.saList);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        // Here the errorCode and message fields are shown, whereas remove and
                        // isDefault pass the response's string form for both.
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Only failures whose string form contains the Retrofit error class name get
                    // the network message; any other failure just hides the loading.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    /**
     * Deletes one address by id. The view receives only a message, so reloading the list, for
     * example by calling Addressmanager again, is not done by this method.
     */
    public void remove(int addressId) {
        if (getView() != null) {
            getView().showLoading("删除地址中");
        }
        DeleteAddressInBean in = new DeleteAddressInBean();
        // The id goes out unchecked, so a zero or negative value is sent as it stands.
        in.shipAddressId = addressId;
        RalbeviaApi.getRalbeviaGoodsServiceApi().delete(in, new Callback<DeleteAddresOutBean>() {
            @Override
            public void success(DeleteAddresOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(out.message);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        // On a rejected delete, the response's string form is shown as both error
                        // code and message.
                        getView().showError(out.toString(), out.toString());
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
     * Marks one address as the default by id. As with remove, only a message reaches the view, and
     * the shown list is not reloaded here.
     */
    public void isDefault(int addressId) {
        UpdateDefaultInBean in = new UpdateDefaultInBean();
        in.shipAddressId = addressId;
        if (getView() != null) {
            getView().showLoading("设置为默认地址...");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().updateDefault(in, new Callback<UpdateDefaultOutBean>() {
            @Override
            public void success(UpdateDefaultOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(out.message);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        // A rejected update shows the response's string form for both code and
                        // message.
                        getView().showError(out.toString(), out.toString());
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Same network-failure filter as the other two calls; a non-matching failure
                    // shows nothing after hiding the loading.
                    if (retrofitError.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }


}
