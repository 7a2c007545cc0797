/*
 * Pages through system notices from the server for SysMessageView, counting the entries fetched so
 * far to work out the next offset. getRefreshData resets the count and requests from offset "0",
 * while getMoreData requests from the offset saved after the last success. Each successful reply
 * updates the total, the empty state and whether load-more stays enabled. It then delivers the
 * page as a new list on refresh, or as an append otherwise. Failures stop the list's animations
 * and show an error.
 */
package com.ralbevia.driver.message;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QuerySystemNoticesInBean;
import com.ralbevia.driver.model.bean.QuerySystemNoticesOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SysMessagePresenter extends MvpBasePresenter<SysMessageView> {

    /**
     * size is the length of the latest page and num is the page size sent as count. pos is the
     * number of entries received since the last refresh, offsetid is pos as a string, and total is
     * the server total from the latest reply.
     */
    int size = 0;
    int num = 10;
    int pos = 0;
    String offsetid;
    int total;

    /**
     * Affects only the count sent by later requests.
     */
    public void setOnceNum(int num) {
        this.num = num;
    }

    /**
     * Cleared on refresh and passed, still empty, to showListData when nothing should be shown;
     * fetched pages go straight to the view and are never added here.
     */
    List<QuerySystemNoticesOutBean.ResultEntity.ListEntity> list = new ArrayList<QuerySystemNoticesOutBean.ResultEntity.ListEntity>();

    public void getData(final boolean pulltorefresh) {
        final QuerySystemNoticesInBean in = new QuerySystemNoticesInBean();
        in.count = String.valueOf(num);
        if (pulltorefresh) {
            list.clear();
            // A refresh restarts from offset 0 and resets pos, so later offsets count from the new
            // first page.
            in.offsetid = "0";
            pos = 0;
        } else {
            // offsetid stays null until a reply succeeds, so load-more depends on pull-load
            // staying disabled until a page has arrived.
            in.offsetid = offsetid;
        }
        RalbeviaApi.getRalbeviaServiceApi().querySystemNotices(in, new Callback<QuerySystemNoticesOutBean>() {
            @Override
            public void success(QuerySystemNoticesOutBean querySystemNoticesOutBean, Response response) {

                if (querySystemNoticesOutBean.success) {
                    if (getView() != null) {
                        total = querySystemNoticesOutBean.result.total;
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
                            // A nonzero total with no list ends the request like an empty result:
                            // the view is cleared on refresh and load-more is turned off.
                            if (querySystemNoticesOutBean.result.list == null) {
                                if (pulltorefresh) {
                                    list.clear();
                                    getView().showListData(list);
                                }
                                getView().hideActionLabel();
                                getView().setPullLoadEnable(false);
                            } else {
                                size = querySystemNoticesOutBean.result.list.size();
                                // Load-more stays on only while entries remain. For example, with
                                // total 25 and num 10, replies give pos 10, 20 and then 25, and
                                // the third reply turns load-more off because 5 + 20 >= 25.
                                if (size + pos >= total) {
                                    getView().setPullLoadEnable(false);
                                } else {
                                    getView().setPullLoadEnable(true);
                                }
                                pos += size;
                                // The next request's offset is the number of entries fetched so
                                // far, for example "20" after two pages of 10.
                                offsetid = String.valueOf(pos);
                                if (pulltorefresh) {
                                    getView().showListData(querySystemNoticesOutBean.result.list);
                                } else {
                                    getView().appendList(querySystemNoticesOutBean.result.list, pulltorefresh);
                                }
                                getView().hideActionLabel();
                            }
                        }

                    }

                } else {
                    if (getView() != null) {
                        getView().hideActionLabel();
                        getView().showError(querySystemNoticesOutBean.errorCode, querySystemNoticesOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().hideActionLabel();
                    // The network-error prompt is shown only when the error's string form contains
                    // retrofit.RetrofitError; otherwise the loading indicator and list animations
                    // are stopped with no message.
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

}
