/*
 * Loads the vehicle list from the server page by page and deletes vehicles, driving an attached
 * VehicleManagerView. getData sends a page size and an offset. A refresh starts at offset zero,
 * while load more reuses offsetid, which is the count of items received so far. Each page's size
 * is added to pos to decide whether load more stays enabled. A successful delete removes the item
 * from the adapter's list and moves pos and offsetid back by one, so later pages keep their place.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DeleteVehicleInBean;
import com.ralbevia.driver.model.bean.DeleteVehicleOutBean;
import com.ralbevia.driver.model.bean.QueryVehiclesInBean;
import com.ralbevia.driver.model.bean.QueryVehiclesOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleManagerPresenter extends MvpBasePresenter<VehicleManagerView> {


    /**
     * Item count of the last page received.
     */
    int size = 0;
    int num = 10;//默认每页请求的数据
    /**
     * Number of items loaded so far, which is also the next offset.
     */
    int pos = 0;//当前的位置
    /**
     * Total count reported by the server in the last successful response.
     */
    int total;
    List<QueryVehiclesOutBean.ResultEntity.ListEntity> list = new ArrayList<>();
    /**
     * Offset sent on the next load-more request. It is null until the first page has arrived.
     */
    String offsetid;

    //最大限度设置每页请求的数据，不设置就默认每次10条
    public void setOnceNum(int num) {
        this.num = num;
    }


    public void getData(final boolean pulltorefresh) {
        //请求参数
        QueryVehiclesInBean in = new QueryVehiclesInBean();

        // The server takes count and offset as strings.
        in.count = String.valueOf(num);

        if (pulltorefresh) {//下拉刷新
            list.clear();
            in.offsetid = "0";//从零开始获取
            pos = 0;
        } else {//上拉加载
            in.offsetid = offsetid;
        }

        // The view may be detached, so each callback below checks for that before using it.
        if (getView() != null) {
            getView().showLoading("加载数据中");
        }

        RalbeviaApi.getRalbeviaServiceApi().queryVehicles(in, new Callback<QueryVehiclesOutBean>() {
            @Override
            public void success(QueryVehiclesOutBean out, Response response) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                if (out.success) {
                    total = out.result.total;
                    //显示界面上的总条数
                    getView().setNoDate(total);
                    getView().setListTotal(total);
                    // An empty result disables load more. On a refresh, the cleared list is shown
                    // so that the old rows disappear.
                    if (total == 0) {
                        //判断加载方式，是否为上拉或者下拉
                        if (pulltorefresh) {
                            //无数据清空数据，把数据显示出来
                            list.clear();
                            getView().showListData(list);
                            getView().setPullLoadEnable(false);
                        } else {
                            getView().setPullLoadEnable(false);
                        }
                    } else {
                        // A positive total with no list is treated as the end of the data.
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
                        //设置是否有更多数据
                        if (size + pos >= total) {
                            getView().setPullLoadEnable(false);
                        } else {
                            getView().setPullLoadEnable(true);
                        }

                        pos = pos + size;


                        offsetid = String.valueOf(pos);


                        // A refresh replaces the rows on screen, while a later page is appended to
                        // them.
                        if (pulltorefresh) {
                            getView().showListData(out.result.list);
                        } else {
                            getView().appendList(out.result.list, pulltorefresh);
                        }
                    }
                } else {
                    getView().showError(out.errorCode, out.message);
                }
                // This also runs after a server error, but not after the null-list return above,
                // which calls it itself.
                getView().hideActionLabel();
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() == null) {
                    return;
                }
                getView().hideActionLabel();
                getView().hideLoading();
                getView().showError(error.toString(), error.toString());
            }
        });
    }

    /**
     * Entry point for load more; it uses the offset kept from the last page.
     */
    public void getMoreData() {

        getData(false);
    }

    /**
     * Restarts from offset zero and clears the loaded state.
     */
    public void getRefreshData() {

        getData(true);
    }


    /**
     * vehicleList must be the list the adapter shows, because the adapter is refreshed after the
     * item is removed from it.
     */
    public void delectVehicle(final int position, final List<QueryVehiclesOutBean.ResultEntity.ListEntity> vehicleList, final VehicleManagerAdapter adapter) {

        DeleteVehicleInBean in = new DeleteVehicleInBean();
        // The ID is read before the request is sent, so position must be in range or the get call
        // throws here.
        in.vehicleId = vehicleList.get(position).vehicleId;
        getView().showLoading("正在删除中......");
        RalbeviaApi.getRalbeviaServiceApi().deleteVehicle(in, new Callback<DeleteVehicleOutBean>() {
            @Override
            public void success(DeleteVehicleOutBean deleteVehicleOutBean, Response response) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                if (deleteVehicleOutBean.success) {
                    getView().success(deleteVehicleOutBean.message);
                    vehicleList.remove(position);
                    // The server list is now one item shorter, so the next page's offset moves
                    // back by one to avoid skipping an item.
                    pos--;
                    offsetid = String.valueOf(pos);
                    // Here setNoDate gets the remaining count of the local list, not the server
                    // total.
                    getView().setNoDate(vehicleList.size());
                    adapter.notifyDataSetChanged();
                } else {
                    getView().showError(deleteVehicleOutBean.errorCode, deleteVehicleOutBean.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                getView().showError(error.toString(), error.toString());
            }
        });
    }
}
