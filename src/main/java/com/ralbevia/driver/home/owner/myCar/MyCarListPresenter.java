/*
 * Loads the user's followed carriers page by page and cancels a follow. getData turns the area,
 * vehicle and count filters into a request. On a refresh it resets the paging state, and otherwise
 * it continues from the stored offsetid. The success callback records total, advances pos and
 * offsetid, and tells the view whether to show an empty state, replace or append rows, and allow
 * further loading. offsetid stays unset until a page has arrived, so a refresh call should come
 * before any load-more call. deleteCarrier asks the server to drop one carrier, then tells the
 * view to remove that row.
 */
package com.ralbevia.driver.home.owner.myCar;

import android.view.View;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.ConsignorCancelFocusInBean;
import com.ralbevia.driver.model.bean.ConsignorCancelFocusOutBean;
import com.ralbevia.driver.model.bean.QueryFocusCarriersInBean;
import com.ralbevia.driver.model.bean.QueryFocusCarriersOutBean;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyCarListPresenter extends MvpBasePresenter<MyCarListView> {

        /**
         * size is the row count of the latest page, and total is the server's total for the
         * current filters.
         */
        int size = 0;
        int total;

        /**
         * Page size sent as the request count. It defaults to 20 and can be changed through
         * setOnceNum.
         */
        int num = 20;

        /**
         * Takes effect from the next request, because count is read each time getData builds a
         * request.
         */
        public void setOnceNum(int num) {
                this.num = num;
        }

        /**
         * Number of rows received since the last refresh. offsetid is this number as a string, so
         * paging here is by row offset rather than by record id.
         */
        int pos = 0;
        /*
         * 标志当前位置
         */
        String offsetid;
        /*
         * 数据源
         */
        List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> list = new ArrayList<QueryFocusCarriersOutBean.ResultEntity.ListEntity>();

        /**
         * The same call serves refresh and load-more. pulltorefresh picks whether paging restarts
         * at offset "0" and whether the rows replace or extend the view's list.
         */
        public void getData(String satrCity, String endCity, String model, String muns,
                            final boolean pulltorefresh) {
                final QueryFocusCarriersInBean in = new QueryFocusCarriersInBean();
                in.count = String.valueOf(num);
                // A refresh zeroes pos and sends offset "0", so the page counter can't carry over
                // from the filters used before.
                if (pulltorefresh) {
                        list.clear();
                        in.offsetid = "0";
                        pos = 0;
                } else {
                        in.offsetid = offsetid;
                }
                in.startArea = satrCity;
                in.endArea = endCity;
                Logger.e(satrCity + "," + in.startArea + "," + endCity + "," + in.endArea);
                // The value 不限 for the model clears both the vehicle type and length filters by
                // sending empty strings.
                if ("不限".equals(model)) {
                        in.vehicleType = "";
                        in.vehicleLength = "";
                } else {
                        // model must hold "type,length" with a comma, because vehicle[1] is read
                        // below and a value without one would throw.
                        String[] vehicle = model.split(",");

                        // The view's Context is needed to map the labels to request values. With
                        // no view attached, vehicleType and vehicleLength stay unset.
                        if (getView() != null) {
                                in.vehicleType = WidgetUtils.getValueFromText(getView().getContext(),
                                        R.array.array_vehicle_type, vehicle[0]);
                                in.vehicleLength = WidgetUtils.getValueFromText(getView().getContext(),
                                        R.array.array_vehicle_length, vehicle[1]);
                                // A length of 不限 overrides whatever was mapped and sends an empty
                                // length.
                                if ("不限".equals(vehicle[1])) {
                                        in.vehicleLength = "";
                                }
                        }
                }

                // The count filter follows the same rule: 不限 sends an empty value, and anything
                // else is sent as given.
                if ("不限".equals(muns)) {
                        in.vehicleNum = "";
                } else {
                        in.vehicleNum = muns;
                }
                if (getView() != null)
                        getView().showLoading("加载我的车源");
                RalbeviaApi.getRalbeviaServiceApi().queryFocusCarriers(in, new Callback<QueryFocusCarriersOutBean>() {
                        @Override
                        public void success(QueryFocusCarriersOutBean out, Response response) {

                                // All view updates below are skipped if the view has detached
                                // while the request was running.
                                if (out.success) {
                                        if (getView() != null) {
                                                getView().hideLoading();
                                                total = out.result.total;
                                                getView().setNoDate(total);
                                                getView().setListTotal(total);
                                                // Nothing matches. On a refresh an empty list is
                                                // shown so old rows disappear. Load-more is switched
                                                // off either way.
                                                if (total == 0) {
                                                        if (pulltorefresh) {
                                                                list.clear();
                                                                getView().showListData(list);
                                                                getView().setPullLoadEnable(false);
                                                        } else {
                                                                getView().setPullLoadEnable(false);
                                                        }
                                                        getView().hideActionLabel();
                                                } else if (out.result.list == null) {
                                                        if (pulltorefresh) {
                                                                list.clear();
                                                                getView().showListData(list);
                                                        }
                                                        getView().hideActionLabel();
                                                        getView().setPullLoadEnable(false);
                                                } else {
                                                        // Worked example with num 20 and total 45: pages of
                                                        // 20, 20 and 5 give 20<45 (load on), 40<45 (load
                                                        // on), then 45>=45 (load off).
                                                        size = out.result.list.size();
                                                        if (size + pos >= total) {
                                                                getView().setPullLoadEnable(false);
                                                        } else {
                                                                getView().setPullLoadEnable(true);
                                                        }
                                                        pos += size;
                                                        // The next request starts after every row received
                                                        // so far, for example "40" after two full pages.
                                                        offsetid = String.valueOf(pos);
                                                        // A refresh replaces the shown rows. Later pages are
                                                        // appended, and appendList always gets false here.
                                                        if (pulltorefresh) {
                                                                getView().showListData(out.result.list);
                                                        } else {
                                                                getView().appendList(out.result.list, pulltorefresh);
                                                        }
                                                        getView().hideActionLabel();
                                                }
                                        }
                                } else {
                                        // The server answered but reported failure, so its error
                                        // code and message are shown and the refresh/load
                                        // indicators are stopped.
                                        if (getView() != null) {
                                                getView().hideActionLabel();
                                                getView().hideLoading();
                                                getView().showError(out.errorCode, out.message);
                                        }
                                }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                                if (getView() != null) {
                                        getView().hideLoading();
                                        getView().hideActionLabel();
                                        // The network message is shown only when the error's text
                                        // contains that class name. Otherwise the indicators just
                                        // stop with no message.
                                        if (error.toString().contains("retrofit.RetrofitError"))
                                                getView().showError("网络不给力，请稍后重试");
                                }
                        }
                });
        }

        /**
         * Load-more entry point. It reuses the current offsetid.
         */
        public void getMoreData(String satrCity, String endCity, String model, String muns) {
                getData(satrCity, endCity, model, muns, false);
        }

        /**
         * Refresh entry point. It restarts at offset "0".
         */
        public void getRefreshData(String satrCity, String endCity, String model, String muns) {
                getData(satrCity, endCity, model, muns, true);
        }

        /**
         * position must be a valid index into carList. The row is removed from the view only after
         * the server confirms the cancel, through removedateChange.
         */
        public void deleteCarrier(final List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> carList, final int position, final View view) {
                ConsignorCancelFocusInBean in = new ConsignorCancelFocusInBean();
                in.carrierId = carList.get(position).carrierId;

                RalbeviaApi.getRalbeviaServiceApi().consignorCancelFocus(in, new Callback<ConsignorCancelFocusOutBean>() {
                        @Override
                        public void success(ConsignorCancelFocusOutBean out, Response response) {
                                if (out.success) {
                                        if (getView() != null) {
                                                getView().success(out.message);
                                                getView().removedateChange(carList, position, view);
                                        }
                                } else {
                                        if (getView() != null) {
                                                getView().showError(out.errorCode, out.message);
                                        }
                                }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                                // On transport failure nothing is removed from the list, so the
                                // row stays visible.
                                if (getView() != null) {
                                        getView().hideLoading();
                                        if (error.toString().contains("retrofit.RetrofitError"))
                                                getView().showError("网络不给力，请稍后重试");
                                }
                        }
                });
        }


}
