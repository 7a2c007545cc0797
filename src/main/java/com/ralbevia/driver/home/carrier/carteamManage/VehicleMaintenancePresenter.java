/*
 * Pages vehicle maintenance records from the server into a VehicleMaintenanceView, and sends add
 * and edit requests for single records. getData is the one loading path. getRefreshData resets the
 * page counters before calling it, and getMoreData continues from them. Each response adds its
 * size to the running count pos and compares it with the server total to decide whether the view
 * may offer load-more. The add and edit calls share only the view: they show a loading message,
 * then report success or the server's error code and message. Callback bodies check getView()
 * first, since the view may be gone by the time Retrofit answers.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddVehicleMaintainInBean;
import com.ralbevia.driver.model.bean.AddVehicleMaintainOutBean;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsInBean;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsOutBean;
import com.ralbevia.driver.model.bean.UpdateVehicleMaintainInBean;
import com.ralbevia.driver.model.bean.UpdateVehicleMaintainOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleMaintenancePresenter extends MvpBasePresenter<VehicleMaintenanceView> {
    int size = 0;//接口返回记录数
    /**
     * Server-reported total across all pages, overwritten on each successful response.
     */
    int total;//总记录数
    int num = 10;//每次查询条数
    /**
     * Running count of records received since the last refresh. A refresh resets it to 0 and each
     * page adds its size.
     */
    int pos = 0;

    public void setOnceNum(int num) {
        this.num = num;
    }

    List<QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity> list = new ArrayList<>();

    /**
     * 获取保养记录
     */
    public void getData(final boolean pulltorefresh) {
        QueryNextVehicleMaintainsInBean in = new QueryNextVehicleMaintainsInBean();
        // A refresh clears the list and pos before the request, so the response is counted from
        // zero.
        if (pulltorefresh == true) {
            list.clear();
            pos = 0;
        }
        getView().showLoading("加载数据中");
        RalbeviaApi.getRalbeviaServiceApi().queryNextVehicleMaintains(in, new Callback<QueryNextVehicleMaintainsOutBean>() {
            @Override
            public void success(QueryNextVehicleMaintainsOutBean out, Response response) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                // A transport success can still be a server failure; success false sends the error
                // code and message to the view instead.
                if (out.success == true) {
                    if (getView() != null) {
                        total = out.result.total;
                        getView().setListTotal(total);
                        // A zero total always disables load-more, but only a refresh also replaces
                        // the list with an empty one, so a load-more that finds nothing leaves the
                        // rows already shown.
                        if (total == 0) {
                            if (pulltorefresh == true) {
                                list.clear();
                                getView().showListData(list);
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(false);
                            }
                        } else {
                            // A non-zero total with no list is treated as the end of data.
                            // Returning here skips the hideActionLabel calls below.
                            if (out.result.list == null) {
                                if (pulltorefresh == true) {
                                    list.clear();
                                    getView().showListData(list);
                                }
                                getView().setPullLoadEnable(false);
                                return;

                            }
                            size = out.result.list.size();
                            // Load-more stays on only while records are still missing. With total
                            // 25, a first page of 10 gives 10 < 25, so it is enabled and pos
                            // becomes 10. A later page of 5 at pos 20 gives 25 >= 25 and disables
                            // it.
                            if (size + pos >= total) {
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(true);
                            }
                            pos += size;
                            // A refresh replaces the displayed rows with this page; a load-more
                            // appends to them.
                            if (pulltorefresh == true) {
                                getView().showListData(out.result.list);
                            } else {
                                getView().appendList(out.result.list, pulltorefresh);
                            }
                        }
                        getView().hideActionLabel();
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(out.errorCode, out.message);
                    }
                }
                if (getView() != null) {
                    getView().hideActionLabel();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Retrofit reports transport, HTTP status and parsing errors here. The view gets a
                // fixed network message, and the pull animations are stopped.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().hideActionLabel();
                    getView().showError("网络不给力，请稍后重试");
                }
            }
        });
    }

    /**
     * 获取更多
     */
    public void getMoreData() {
        getData(false);
    }

    /**
     * 下拉刷新
     */
    public void getRefreshData() {
        getData(true);
    }

    /**
     * 添加保养记录
     */
    public void maintenance(AddVehicleMaintainInBean in) {
        // Adds one record; on success the view receives a fixed confirmation text.
        if (getView() != null) {
            getView().showLoading("添加保养提醒功能中");
        }
        RalbeviaApi.getRalbeviaServiceApi().addVehicleMaintain(in, new Callback<AddVehicleMaintainOutBean>() {
            @Override
            public void success(AddVehicleMaintainOutBean out, Response response) {
                if (out.success == true) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success("添加保养记录成功");
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure only the loading indicator is cleared and no message is shown;
                // editmaintain below follows the same flow for updates.
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * 编辑保养记录
     */
    public void editmaintain(UpdateVehicleMaintainInBean in) {
        if (getView() != null) {
            getView().showLoading("编辑保养中");
        }

        RalbeviaApi.getRalbeviaServiceApi().updateVehicleMaintain(in, new Callback<UpdateVehicleMaintainOutBean>() {
            @Override
            public void success(UpdateVehicleMaintainOutBean out, Response response) {
                if (out.success == true) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success("编辑保养成功！");
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

}
