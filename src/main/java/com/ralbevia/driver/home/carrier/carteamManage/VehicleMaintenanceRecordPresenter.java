/*
 * Loads one vehicle's maintenance records from the remote service a page at a time, hands each
 * page to the view, and deletes single records. getRefreshData and getMoreData both go through
 * getData, which sends count `num` and an offset: "0" on refresh, otherwise the stored `offsetid`.
 * Each successful page advances `pos` and `offsetid`, so the next load-more continues where the
 * last page ended. A successful delete moves `pos` back by one to keep that offset aligned. Every
 * view call is guarded by a getView() null check, because a callback can arrive when no view is
 * attached.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DeleteVehicleMaintainInBean;
import com.ralbevia.driver.model.bean.DeleteVehicleMaintainOutBean;
import com.ralbevia.driver.model.bean.QueryVehicleMaintainsInBean;
import com.ralbevia.driver.model.bean.QueryVehicleMaintainsOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleMaintenanceRecordPresenter extends MvpBasePresenter<VehicleMaintenanceRecordView> {

    String vehicleid;
    /**
     * Number of records in the most recently received page.
     */
    int size = 0;
    /**
     * Page size sent as the request count; defaults to 10 and can be changed through setOnceNum
     * before a load.
     */
    int num = 10;
    /**
     * Records loaded so far; its string form becomes the next request's offset.
     */
    int pos = 0;
    /**
     * Server-reported record count from the last successful response.
     */
    int total;
    /**
     * Emptied on refresh, and passed to showListData as an empty list when a refresh finds no
     * records.
     */
    List<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> list = new ArrayList<>();
    /**
     * Offset for the next load-more; stays null until a page has been received, and refresh sends
     * "0" instead.
     */
    String offsetid;

    public VehicleMaintenanceRecordPresenter() {

    }

    public void setOnceNum(int n) {
        num = n;
    }

    /**
     * A refresh resets the offset and `pos` to zero before the request; a load-more reuses the
     * stored offset untouched.
     */
    public void getData(final String vehicleId, final boolean pulltorefresh) {
        QueryVehicleMaintainsInBean in = new QueryVehicleMaintainsInBean();
        vehicleid = vehicleId;
        in.vehicleId = vehicleId;
        in.count = String.valueOf(num);
        if (pulltorefresh) {
            list.clear();
            in.offsetid = "0";
            pos = 0;
        } else {
            in.offsetid = offsetid;
        }
        if (getView() != null) getView().showLoading("加载数据中");

        RalbeviaApi.getRalbeviaServiceApi().queryVehicleMaintains(in, new Callback<QueryVehicleMaintainsOutBean>() {

            @Override
            public void success(QueryVehicleMaintainsOutBean out, Response response) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (out.success) {
                        total = out.result.total;
                        getView().setNoTotal(total);
                        getView().setListTotal(total);
                        // With no records, load-more is switched off; only a refresh also clears
                        // the shown list.
                        if (total == 0) {
                            if (pulltorefresh) {
                                list.clear();
                                getView().showListData(list);
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(false);
                            }
                        } else {
                            // A total above zero with no list is treated as the end: paging stops
                            // and `pos` is left as it was.
                            if (out.result.list == null) {
                                if (pulltorefresh) {
                                    list.clear();
                                    getView().showListData(list);
                                }
                                getView().hideActionLabel();
                                getView().setPullLoadEnable(false);
                                return;
                            }

                            size = out.result.list.size();

                            // Example with total 25 and num 10: pages of 10, 10 and 5 give pos 10
                            // and 20 (load-more stays on), then 25, which reaches the total and
                            // turns it off.
                            if (size + pos >= total) {
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(true);
                            }
                            pos = pos + size;

                            offsetid = String.valueOf(pos);

                            // A refresh replaces the view's contents with this page; a load-more
                            // appends it.
                            if (pulltorefresh) {
                                getView().showListData(out.result.list);
                            } else {
                                getView().appendList(out.result.list, pulltorefresh);
                            }
                        }

                    } else {
                        getView().showError(out.errorCode, out.message);
                    }
                    // Stops the pull indicators after both a success and a server-reported error.
                    getView().hideActionLabel();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideActionLabel();
                    getView().hideLoading();
                }
            }
        });

    }


    public void getMoreData(String vehicleId) {
        getData(vehicleId, false);
    }

    public void getRefreshData(String vehicleId) {
        getData(vehicleId, true);
    }

    /**
     * `position` indexes the adapter's own list, which is removed from directly on success.
     */
    public void delect(final int position, final List<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> vehicleMianlist, final VehicleMaintenanceRecordAdapter adapter) {
        DeleteVehicleMaintainInBean in = new DeleteVehicleMaintainInBean();
        in.maintainId = vehicleMianlist.get(position).maintainId;
        if (getView() != null)
            getView().showLoading("正在删除中......");
        RalbeviaApi.getRalbeviaServiceApi().deleteVehicleMaintain(in, new Callback<DeleteVehicleMaintainOutBean>() {

            @Override
            public void success(DeleteVehicleMaintainOutBean deleteVehicleMaintainOutBean, Response response) {
                if (deleteVehicleMaintainOutBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(deleteVehicleMaintainOutBean.message);

                        // The list is changed only after the server confirms the delete. Removing
                        // one record shifts the later server records down by one, so `pos` drops
                        // too: with 20 loaded, a delete makes the next load-more start at 19 and
                        // no record is skipped.
                        vehicleMianlist.remove(position);
                        pos = pos - 1;
                        offsetid = String.valueOf(pos);
                        // Reports the remaining local count rather than the server total.
                        getView().setNoTotal(vehicleMianlist.size());

                        // The adapter is notified by hand because its backing list was changed in
                        // place.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(deleteVehicleMaintainOutBean.errorCode, deleteVehicleMaintainOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed delete leaves the list and `pos` untouched.
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

}
