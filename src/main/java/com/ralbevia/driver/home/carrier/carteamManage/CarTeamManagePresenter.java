/*
 * Loads the motorcade list page by page for a ListDataView. getRefreshData restarts from offset 0,
 * and getMoreData continues from the offset saved after the last successful page. Each call sends
 * count and offsetid through queryMotorcades. The success callback updates total, pos and
 * offsetid, switches load-more on or off, and either replaces or appends the rows. All of this
 * state changes only while a view is attached, so a response that arrives after detach leaves the
 * paging position unchanged.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryMotorcadesInBean;
import com.ralbevia.driver.model.bean.QueryMotorcadesOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CarTeamManagePresenter extends MvpBasePresenter<CarTeamManageView> {

    /**
     * Row count of the most recent page; pos + size decides whether more pages remain.
     */
    int size = 0;
    //每次获取数量
    int num = 10;
    //总共的条数
    int total;

    //偏移量
    String offsetid;

    //算的位置
    int pos = 0;

    /**
     * Only ever cleared and shown empty; received rows go straight to the view, not into this
     * list.
     */
    List<QueryMotorcadesOutBean.ResultEntity.ListEntity> list = new ArrayList<>();

    /**
     * Changes the count sent on later requests, starting with the next getData call.
     */
    public void setOnceNum(int num) {
        this.num = num;
    }

    public void getData(final boolean pulltorefresh) {
        QueryMotorcadesInBean in = new QueryMotorcadesInBean();
        //每次获取数量
        in.count = String.valueOf(num);

        if (pulltorefresh) {
            list.clear();
            in.offsetid = "0";
            pos = 0;
        } else {
            // Uses the offset stored by the previous successful page, so load-more continues
            // correctly only after a refresh has succeeded.
            in.offsetid = offsetid;
        }

        if (getView() != null)
            getView().showLoading("加载数据中");

        RalbeviaApi.getRalbeviaServiceApi().queryMotorcades(in, new Callback<QueryMotorcadesOutBean>() {
            @Override
            public void success(QueryMotorcadesOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();

                        //总条数
                        total = out.result.total;

                        getView().setListTotal(total);

                        // With no rows on the server, load-more is switched off; only a refresh
                        // also clears the shown list.
                        if (total == 0) {
                            if (pulltorefresh) {
                                list.clear();
                                getView().showListData(list);
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(false);
                            }
                        } else {

                            if (out.result.list == null) {
                                if (pulltorefresh) {
                                    list.clear();
                                    getView().showListData(list);
                                }

                                // Called here because the early return skips the hideActionLabel
                                // at the end.
                                getView().hideActionLabel();
                                getView().setPullLoadEnable(false);
                                return;
                            }
                            //每次获取的size
                            size = out.result.list.size();

                            // Example: pos 20, size 10, total 35 gives 30 < 35, so load-more stays
                            // on and the next offset becomes "30"; with total 30 it switches off.
                            if (size + pos >= total) {
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(true);
                            }

                            pos += size;
                            offsetid = String.valueOf(pos);

                            if (pulltorefresh) {
                                getView().showListData(out.result.list);
                            } else {
                                // pulltorefresh is always false in this branch.
                                getView().appendList(out.result.list, pulltorefresh);
                            }
                        }
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(out.errorCode, out.message);
                    }
                }

                if (getView() != null) {
                    getView().hideActionLabel();
                }
            }

            // On failure the loading indicator and action label are hidden. total, pos and list keep their previous
            // values.
            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().hideActionLabel();
                }
            }
        });
    }

    public void getMoreData() {
        getData(false);
    }

    public void getRefreshData() {
        getData(true);
    }
}
