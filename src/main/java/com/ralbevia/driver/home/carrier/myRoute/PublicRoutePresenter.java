/*
 * Loads routes page by page and deletes single routes, passing every outcome to a PublicRouteView.
 * getRefreshData and getMoreData both call getData. The flag decides whether the running position
 * is reset and whether results replace or extend the view's list. The fields total, size and pos
 * persist between calls and decide whether pull-up loading stays enabled. Both server calls answer
 * through asynchronous Retrofit callbacks, which check that a view is still attached before
 * touching it.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DeleteRouteInBean;
import com.ralbevia.driver.model.bean.DeleteRouteOutBean;
import com.ralbevia.driver.model.bean.QueryRoutesInBean;
import com.ralbevia.driver.model.bean.QueryRoutesOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PublicRoutePresenter extends MvpBasePresenter<PublicRouteView> {
    /**
     * Route count reported by the server on the latest successful query; it is compared against
     * pos to decide whether more pages remain.
     */
    int total;
    int size = 0;//每次加载的条数
    int num = 10;//一次加载的条数
    int pos = 0;//记录加载的位置
    List<QueryRoutesOutBean.ResultEntity.ListEntity> list = new ArrayList<>();
    String offsetid;

    public void setOnceNum(int num) {
        this.num = num;
    }

    /**
     * With pulltorefresh true, loading restarts from position zero and the shown list is replaced;
     * with false, pos is kept and the returned page is appended.
     */
    public void getData(final boolean pulltorefresh) {
        QueryRoutesInBean in = new QueryRoutesInBean();

        if (pulltorefresh) {
            list.clear();
            pos = 0;
        }
        if (getView() != null) {
            getView().showLoading("查询路线");
        }
        RalbeviaApi.getRalbeviaServiceApi().queryRoutes(in, new Callback<QueryRoutesOutBean>() {
            @Override
            public void success(QueryRoutesOutBean out, Response response) {
                // The view may have detached while the request was in flight; the results are then
                // dropped.
                if (getView() == null) {
                    return;
                }
                if (out.success) {
                    getView().hideLoading();
                    total = out.result.total;
                    getView().setWuShuJU(total);
                    getView().setListTotal(total);
                    //如果总数为0则禁用上拉加载
                    if (total == 0) {
                        // On a refresh an empty list is shown so old rows disappear; on a
                        // load-more call the view's rows are left as they are and only paging is
                        // switched off.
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
                        size = out.result.list.size();
                        // Example with total 25 and pages of 10, 10 and 5: pos becomes 10, 20 and
                        // 25. The first two checks (10 < 25, 20 < 25) keep pull-up enabled, and
                        // the third (25 >= 25) disables it.
                        if (size + pos >= total) {
                            getView().setPullLoadEnable(false);
                        } else {
                            getView().setPullLoadEnable(true);
                        }
                        pos = pos + size;
                        if (pulltorefresh) {
                            getView().showListData(out.result.list);
                        } else {
                            getView().appendList(out.result.list, pulltorefresh);
                        }
                        getView().hideActionLabel();
                    }
                } else {
                    // The server rejected the query; its error code and message go to the view
                    // unchanged.
                    getView().hideActionLabel();
                    getView().hideLoading();
                    getView().showError(out.errorCode, out.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().hideActionLabel();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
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

    /**
     * 删除路线
     */
    public void deleteRoute(final List<QueryRoutesOutBean.ResultEntity.ListEntity> routelist, final int position, final PublicRouteAdapter adapter) {
        // The route id is read from the caller's list at position before the request is sent.
        DeleteRouteInBean in = new DeleteRouteInBean();
        in.routeId = routelist.get(position).routeId;
        getView().showLoading("删除路线");
        RalbeviaApi.getRalbeviaServiceApi().deleteRoute(in, new Callback<DeleteRouteOutBean>() {
            @Override
            public void success(DeleteRouteOutBean out, Response response) {
                if (getView() == null) {
                    return;
                }
                if (out.success) {
                    getView().hideLoading();
                    getView().success(out.message);
                    // The removal uses the index captured at call time, so the caller's list must
                    // keep that item at the same position until the response arrives.
                    routelist.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    getView().hideLoading();
                    getView().showError(out.errorCode, out.message);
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
}
