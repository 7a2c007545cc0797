/*
 * Loads a carrier's routes page by page and drives a RouteView with the results. getData builds a
 * request from the carrier id, the page size and an offset id. On a successful response it updates
 * the empty overlay, decides whether more pages remain, saves where the next page starts, and
 * either replaces or appends the list on the view. A refresh resets the offset to "0" and the
 * loaded count. A load-more continues from the offset id saved by the previous page, so a refresh
 * has to succeed before load-more can work.
 */
package com.ralbevia.driver.home.owner.myCar.route;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryRoutesOfCarrierInBean;
import com.ralbevia.driver.model.bean.QueryRoutesOfCarrierOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RoutePresenter extends MvpBasePresenter<RouteView> {

    /**
     * size is the item count of the last page, and pos is the running count of items loaded since
     * the last refresh. Together they decide whether load-more stays on.
     */
    int size = 0;
    /**
     * The page size sent as count. setOnceNum changes it for later requests.
     */
    int num = 20;
    int pos = 0;
    String offsetid;
    int total;


    public void setOnceNum(int num) {
        this.num = num;
    }

    /**
     * This list is only cleared and handed to the view for empty results; received pages go
     * straight from the response to the view.
     */
    List<QueryRoutesOfCarrierOutBean.ResultEntity.ListEntity> list = new ArrayList<>();

    public void getData(String carrier_id, final boolean pulltorefresh) {
        QueryRoutesOfCarrierInBean inBean = new QueryRoutesOfCarrierInBean();
        inBean.carrierId = carrier_id;
        if (pulltorefresh) {
            list.clear();
            inBean.offsetid = "0";
            pos = 0;
        } else {
            inBean.offsetid = offsetid;
        }
        inBean.count = String.valueOf(num);
        RalbeviaApi.getRalbeviaServiceApi().queryRoutesOfCarrier(inBean, new Callback<QueryRoutesOfCarrierOutBean>() {
            @Override
            public void success(QueryRoutesOfCarrierOutBean out, Response response) {
                // When getView returns null, the response is dropped without changing any paging
                // state.
                if (getView() == null) {
                    return;
                }
                if (out.success) {
                    getView().hideLoading();
                    total = out.result.total;
                    getView().setNoDate(total);
                    getView().setListTotal(total);
                    if (total == 0) {
                        if (pulltorefresh) {
                            list.clear();
                            getView().showListData(list);
                            getView().setPullLoadEnable(false);
                        } else {
                            getView().setPullLoadEnable(false);
                        }
                        getView().hideActionLabel();
                    } else {
                        // A nonzero total with no list or an empty list is treated as the end of the data.
                        if (null == out.result.list || out.result.list.isEmpty()) {
                            if (pulltorefresh) {
                                list.clear();
                                getView().showListData(list);
                            }
                            getView().hideActionLabel();
                            getView().setPullLoadEnable(false);
                        } else {
                            size = out.result.list.size();
                            // Example with total 45 and 20 per page: the first page gives 20 < 45
                            // and keeps load-more on. The second gives 40 < 45 and keeps it on. A
                            // third page of 5 reaches 45 and turns it off.
                            if (size + pos >= total) {
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(true);
                            }
                            pos += size;
                            // the last route id is the offset for the next page
                            offsetid = out.result.list.get(size - 1).routeId;
                            if (pulltorefresh) {
                                getView().showListData(out.result.list);
                            } else {
                                getView().appendList(out.result.list, pulltorefresh);
                            }
                            getView().hideActionLabel();
                        }
                    }
                } else {
                    getView().hideLoading();
                    getView().showError(out.errorCode, out.message);
                    getView().hideActionLabel();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().hideActionLabel();
                    // The message is shown only when the error text contains the class name;
                    // otherwise only the indicators are hidden.
                    if (retrofitError.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

    public void getMoreData(String carrier_id) {
        getData(carrier_id, false);
    }

    public void getRefreshData(String carrier_id) {
        getData(carrier_id, true);
    }
}
