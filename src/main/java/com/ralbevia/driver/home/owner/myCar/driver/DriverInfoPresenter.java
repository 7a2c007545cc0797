/*
 * Fetches a carrier's drivers page by page and pushes each result to the view. getData sends
 * offset "0" for a refresh, or the last driver id seen for a further page. On success it updates
 * the empty state and total and compares the drivers received so far with the server total to
 * decide whether more can be loaded. It then replaces or appends the list, and failures or
 * unsuccessful replies end the loading indicators and show an error.
 */
package com.ralbevia.driver.home.owner.myCar.driver;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryDriversOfCarrierInBean;
import com.ralbevia.driver.model.bean.QueryDriversOfCarrierOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverInfoPresenter extends MvpBasePresenter<DriverInfoView> {
    /**
     * Cursor for the next page: the driverId of the last entry in the most recent non-empty page.
     */
    String offsetid;
    int size = 0;
    /**
     * Page size sent as count, which is 20 unless setOnceNum changes it before a request.
     */
    int num = 20;
    /**
     * Running number of drivers received since the last refresh.
     */
    int pos = 0;
    List<QueryDriversOfCarrierOutBean.ResultEntity.ListEntity> list = new ArrayList<>();
    int total;

    public void setOnceNum(int num) {
        this.num = num;
    }

    public void getData(final String carrier_id, final boolean pulltorefresh) {
        final QueryDriversOfCarrierInBean in = new QueryDriversOfCarrierInBean();
        in.carrierId = carrier_id;
        if (pulltorefresh) {
            list.clear();
            // A refresh restarts from offset "0" and zeroes pos before the call, so the count
            // restarts even if the request then fails.
            in.offsetid = "0";
            pos = 0;
        } else {
            in.offsetid = offsetid;
        }
        in.count = String.valueOf(num);

        RalbeviaApi.getRalbeviaServiceApi().queryDriversOfCarrier(in, new Callback<QueryDriversOfCarrierOutBean>() {
            @Override
            public void success(QueryDriversOfCarrierOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        total = out.result.total;
                        getView().setNoDate(total);
                        getView().setListTotal(total);
                        if (total == 0) {
                            if(pulltorefresh) {
                                list.clear();
                                getView().showListData(list);
                                getView().setPullLoadEnable(false);
                            }
                            else{
                                getView().setPullLoadEnable(false);
                            }
                            getView().hideActionLabel();
                        } else {
                            if (out.result.list == null || out.result.list.isEmpty()) {
                                if (pulltorefresh) {
                                    list.clear();
                                    getView().showListData(list);
                                }
                                getView().hideActionLabel();
                                getView().setPullLoadEnable(false);
                            } else {
                                size = out.result.list.size();
                                // With total 45 and num 20, the first page gives size 20 and pos
                                // 0, and since 20 < 45 load-more stays on. The second gives 20 +
                                // 20 = 40, which is still below 45. On the third, 5 + 40 reaches
                                // 45 and load-more turns off.
                                if ((size + pos) >= total) {
                                    getView().setPullLoadEnable(false);
                                } else {
                                    getView().setPullLoadEnable(true);
                                }
                                pos += size;
                                // size is at least 1 here because the empty page was handled
                                // above, so size - 1 is a valid index.
                                offsetid = out.result.list.get(size - 1).driverId;
                                if (pulltorefresh) {
                                    getView().showListData(out.result.list);
                                } else {
                                    getView().appendList(out.result.list, pulltorefresh);
                                }
                                getView().hideActionLabel();
                            }
                        }
                    }
                } else if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(out.errorCode, out.message);
                    getView().hideActionLabel();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().hideActionLabel();
                    // Only errors whose string mentions retrofit.RetrofitError show a fixed
                    // network message, and the loading indicators have already been ended either
                    // way.
                    if (error.toString().contains("retrofit.RetrofitError")) {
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
