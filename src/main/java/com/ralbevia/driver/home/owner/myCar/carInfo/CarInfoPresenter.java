/*
 * Pages through the vehicles of one carrier for CarInfoView. getData builds a request with
 * carrierId and count. A refresh resets paging to offset "0", while load-more reuses offsetid. The
 * success callback updates total and pos and stores the last received vehicleId as the next
 * offsetid. It then tells the view to show the empty state, replace or append rows, and enable or
 * disable further loading. offsetid is unset until a page arrives, so the activity's first call is
 * a refresh.
 */
package com.ralbevia.driver.home.owner.myCar.carInfo;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryVehiclesOfCarrierInBean;
import com.ralbevia.driver.model.bean.QueryVehiclesOfCarrierOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CarInfoPresenter extends MvpBasePresenter<CarInfoView> {

        /**
         * size is the latest page's row count, and total is the server's vehicle total for this
         * carrier.
         */
        int size = 0;
        int total;

        /**
         * Rows asked for per page. It defaults to 20 and can be changed through setOnceNum.
         */
        int num = 20;

        public void setOnceNum(int num) {
                this.num = num;
        }

        /**
         * pos counts rows received since the last refresh and is used only to decide whether more
         * remain. offsetid holds a vehicle id, not this count.
         */
        int pos = 0;
        /*
         * 标志当前位置
         */
        String offsetid;
        /*
         * 数据源
         */
        List<QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity> list = new ArrayList<QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity>();

        /**
         * pulltorefresh picks between restarting at offset "0" and continuing after the last
         * vehicle already received.
         */
        public void getData(String carrier_id, final boolean pulltorefresh) {
                final QueryVehiclesOfCarrierInBean in = new QueryVehiclesOfCarrierInBean();
                in.carrierId = carrier_id;

                // Resetting pos on refresh keeps the "more remain" check from counting rows of an
                // earlier list.
                if (pulltorefresh) {
                        list.clear();
                        in.offsetid = "0";
                        pos = 0;
                } else {
                        in.offsetid = offsetid;
                }
                in.count = String.valueOf(num);
                RalbeviaApi.getRalbeviaServiceApi().queryVehiclesOfCarrier(in,
                        new Callback<QueryVehiclesOfCarrierOutBean>() {
                                @Override
                                public void success(QueryVehiclesOfCarrierOutBean out, Response response) {
                                        // Each view call below is skipped if the view has detached
                                        // before the reply.
                                        if (out.success) {
                                                if (getView() != null) {
                                                        getView().hideLoading();
                                                        total = out.result.total;
                                                        getView().setNoDate(total);
                                                        getView().setListTotal(total);
                                                        // No vehicles at all. A refresh shows an empty list,
                                                        // and load-more is turned off in both cases.
                                                        if (total == 0) {
                                                                if (pulltorefresh) {
                                                                        list.clear();
                                                                        getView().showListData(list);
                                                                        getView().setPullLoadEnable(false);
                                                                } else {
                                                                        getView().setPullLoadEnable(false);
                                                                }
                                                                getView().hideActionLabel();
                                                        } else if (out.result.list == null || out.result.list.isEmpty()) {
                                                                if (pulltorefresh) {
                                                                        list.clear();
                                                                        getView().showListData(list);
                                                                }
                                                                getView().hideActionLabel();
                                                                getView().setPullLoadEnable(false);
                                                        } else {
                                                                // The list is not empty here, so the last element
                                                                // can be read below.
                                                                size = out.result.list.size();
                                                                // Worked example with num 20 and total 30: the first
                                                                // page gives 20<30, so load stays on. The next gives
                                                                // 30>=30, so it turns off.
                                                                if (size + pos >= total) {
                                                                        getView().setPullLoadEnable(false);
                                                                } else {
                                                                        getView().setPullLoadEnable(true);
                                                                }
                                                                pos += size;

                                                                // next page starts after the last vehicle received
                                                                offsetid = out.result.list.get(size - 1).vehicleId;

                                                                // A refresh replaces the adapter's rows. Later pages
                                                                // go through appendList with false.
                                                                if (pulltorefresh) {
                                                                        getView().showListData(out.result.list);
                                                                } else {
                                                                        getView().appendList(out.result.list, pulltorefresh);
                                                                }
                                                                getView().hideActionLabel();
                                                        }
                                                }
                                        } else {
                                                // Server-side failure: its code and message are
                                                // shown, and the spinners are stopped.
                                                if (getView() != null) {
                                                        getView().hideLoading();
                                                        getView().showError(out.errorCode, out.message);
                                                        getView().hideActionLabel();
                                                }
                                        }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                        if (getView() != null) {
                                                getView().hideLoading();
                                                getView().hideActionLabel();
                                                // The network message appears only when the error
                                                // text contains that class name. Otherwise the
                                                // spinners just stop.
                                                if (error.toString().contains("retrofit.RetrofitError"))
                                                        getView().showError("网络不给力，请稍后重试");
                                        }
                                }
                        });
        }

        /**
         * Continues after the stored vehicle id.
         */
        public void getMoreData(String carrier_id) {
                getData(carrier_id, false);
        }

        /**
         * Restarts from offset "0".
         */
        public void getRefreshData(String carrier_id) {
                getData(carrier_id, true);
        }
}
