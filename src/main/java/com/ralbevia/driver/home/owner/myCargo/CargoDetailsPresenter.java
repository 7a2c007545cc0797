/*
 * Sends cancel, delete, republish and refresh requests for a cargo id, plus a focusConsignor
 * request, to the remote service, and reports each outcome to the attached CargoDetailsView. Each
 * action builds a request bean, starts an asynchronous Retrofit call and returns at once; the
 * result arrives later in a Callback. A reply with success true goes to view.success with the
 * server message, and a reply with success false goes to view.showError with its error code and
 * message. A transport or HTTP failure goes to AppInfo.showErrorCode with the view's context. The
 * presenter keeps no state of its own beyond the view it is attached to.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CancelCargoInBean;
import com.ralbevia.driver.model.bean.CancelCargoOutBean;
import com.ralbevia.driver.model.bean.DeleteCargoInBean;
import com.ralbevia.driver.model.bean.DeleteCargoOutBean;
import com.ralbevia.driver.model.bean.FocusConsignorInBean;
import com.ralbevia.driver.model.bean.FocusConsignorOutBean;
import com.ralbevia.driver.model.bean.RefreshCargoInBean;
import com.ralbevia.driver.model.bean.RefreshCargoOutBean;
import com.ralbevia.driver.model.bean.RepublishCargoInBean;
import com.ralbevia.driver.model.bean.RepublishCargoOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CargoDetailsPresenter extends MvpBasePresenter<CargoDetailsView> {
    /**
     * Sends a cancelCargo request for cargoId after showing a loading label; hideLoading is called
     * in each of the three outcome branches before success, showError or the error-code display.
     */
    public void remove(String cargoId) {
        CancelCargoInBean inBean = new CancelCargoInBean();
        // String.valueOf on a String returns the same text, but a null cargoId becomes the
        // four-character string "null" rather than staying null.
        inBean.cargoId = String.valueOf(cargoId);

        // The view may be detached when this runs or when the reply arrives, so every use of
        // getView() is checked for null; with no view the request is still sent but its outcome is
        // dropped.
        if (getView() != null) {
            getView().showLoading("撤下该货源");
        }

        RalbeviaApi.getRalbeviaServiceApi().cancelCargo(inBean, new Callback<CancelCargoOutBean>() {

            @Override
            public void success(CancelCargoOutBean cancelCargoOutBean, Response response) {
                // A reply that arrives normally can still carry success false; that is a refusal
                // from the server, reported through showError with the server's code, not a
                // transport failure.
                if (cancelCargoOutBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(cancelCargoOutBean.message);
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(cancelCargoOutBean.errorCode, cancelCargoOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });
    }

    /**
     * Same request and reply handling as remove, but through deleteCargo and without calling
     * showLoading first; its success-callback branches do not call hideLoading, while the failure
     * branch does.
     */
    public void delect(String cargoId) {
        final DeleteCargoInBean inBean = new DeleteCargoInBean();
        inBean.cargoId = String.valueOf(cargoId);
        RalbeviaApi.getRalbeviaServiceApi().deleteCargo(inBean, new Callback<DeleteCargoOutBean>() {
            @Override
            public void success(DeleteCargoOutBean deleteCargoOutBean, Response response) {
                if (deleteCargoOutBean.success) {
                    if (getView() != null) {
                        getView().success(deleteCargoOutBean.message);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(deleteCargoOutBean.errorCode, deleteCargoOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });
    }

    /**
     * Unlike remove and delect, cargoId is stored without String.valueOf, so a null id stays null
     * in the bean; no loading label is shown before the call.
     */
    public void rePublic(String cargoId) {
        RepublishCargoInBean inBean = new RepublishCargoInBean();
        inBean.cargoId = cargoId;
        RalbeviaApi.getRalbeviaServiceApi().republishCargo(inBean, new Callback<RepublishCargoOutBean>() {
            @Override
            public void success(RepublishCargoOutBean republishCargoOutBean, Response response) {
                if (republishCargoOutBean.success) {
                    if (getView() != null) {
                        getView().success(republishCargoOutBean.message);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(republishCargoOutBean.errorCode, republishCargoOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });
    }

    /**
     * Delegates to RalbeviaApi.getImg and returns its result directly; unlike the other methods it
     * uses no callback and does not touch the view.
     */
    public String getImg(String id) {
        return RalbeviaApi.getImg(id);
    }

    /**
     * Takes a request bean already filled by the caller rather than a cargo id.
     */
    public void focusConsignor(FocusConsignorInBean inBean) {
        if (getView() != null) {
            getView().showLoading("关注货主中");
        }

        RalbeviaApi.getRalbeviaServiceApi().focusConsignor(inBean, new Callback<FocusConsignorOutBean>() {
            @Override
            public void success(FocusConsignorOutBean focusConsignorOutBean, Response response) {
                // hideLoading runs before success is checked, so the label is removed for both a
                // true and a false reply.
                if (getView() != null) {
                    getView().hideLoading();
                }
                if (focusConsignorOutBean.success) {
                    if (getView() != null) {
                        getView().success(focusConsignorOutBean.message);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(focusConsignorOutBean.errorCode, focusConsignorOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });

    }

    /**
     * Same flow as focusConsignor, with a refreshCargo request keyed by cargoId as given.
     */
    public void refresh(String cargoId) {
         RefreshCargoInBean inBean = new RefreshCargoInBean();
        inBean.cargoId = cargoId;

        if (getView() != null) {
            getView().showLoading("重新发布");
        }
        RalbeviaApi.getRalbeviaServiceApi().refreshCargo(inBean, new Callback<RefreshCargoOutBean>() {
            @Override
            public void success(RefreshCargoOutBean refreshCargoOutBean, Response response) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                if (refreshCargoOutBean.success) {
                    if (getView() != null) {
                        getView().success(refreshCargoOutBean.message);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(refreshCargoOutBean.errorCode, refreshCargoOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    getView().hideLoading();
                    AppInfo.showErrorCode(getView().getContext());
                }
            }
        });
    }
}
