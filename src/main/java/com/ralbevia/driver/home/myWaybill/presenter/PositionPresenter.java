/*
 * Pages through the recorded positions of one waybill using queryVehiclePositions, replacing the
 * shown list on refresh and appending on load-more. pos counts the rows received since the last
 * refresh, and offsetid holds the offset of the next page. Both persist between calls and are
 * advanced only by a successful page that has a list. getImg passes an id straight through to
 * RalbeviaApi.getImg for the view.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import com.ralbevia.driver.home.myWaybill.mvpview.PositionView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.PositionInBean;
import com.ralbevia.driver.model.bean.PositionOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PositionPresenter extends MvpBasePresenter<PositionView> {

    String total;
    List<PositionOutBean.ResultBean.ListBean> list = new ArrayList<>();
    int size = 0;
    int num = 20;
    String offsetid = "0";
    /**
     * Running count of rows received, reset only by a refresh and compared with the server total.
     */
    int pos = 0;


    public String getImg(String id) {
        return RalbeviaApi.getImg(id);
    }

    public void getRefreshData(String waybill_id) {
        getData(waybill_id, true);
    }

    public void getMoreData(String waybill_id) {
        getData(waybill_id, false);
    }

    public void setOnceNum(int num) {
        this.num = num;
    }

    /**
     * pulltorefresh decides whether the page replaces or is appended to the list, and what happens
     * when the result is empty. A refresh resets pos and offsetid so it starts from the first page.
     */
    public void getData(String waybill_id, final boolean pulltorefresh) {
        PositionInBean in = new PositionInBean();
        in.waybill_id = waybill_id;
        if (pulltorefresh) {
            pos = 0;
            offsetid = "0";
        }
        // Every request, refresh or more, asks for 20 rows from the stored offsetid. num is not
        // sent.
        in.offsetid = offsetid;
        in.count = 20 + "";
        getView().showLoading("加载数据中");
        RalbeviaApi.getRalbeviaServiceApi().queryVehiclePositions(in, new Callback<PositionOutBean>() {
            @Override
            public void success(PositionOutBean outBean, Response response) {
                getView().hideLoading();
                if (outBean.success) {
                    total = outBean.result.total;
                    // total arrives as a string and must parse as an int for the checks below.
                    int totalconunt = Integer.parseInt(total);
                    //设置总条数
                    getView().setListTotal(Integer.parseInt(String.valueOf(total)));


                    // With a total of zero, a refresh shows an empty list and stops loading; a
                    // load-more only stops loading and keeps the rows already shown.
                    if ((totalconunt == 0)) {
                        //筛选没有可用数据
                        if (pulltorefresh) {
                            list.clear();
                            getView().showListData(list);
                            getView().setPullLoadEnable(false);
                        } else {
                            getView().setPullLoadEnable(false);
                        }
                    } else {
                        // A nonzero total with a null list ends paging; hideActionLabel is called
                        // here because the return skips the call at the end.
                        if (outBean.result.list == null) {
                            getView().hideActionLabel();
                            getView().setPullLoadEnable(false);
                            return;
                        }
                        size = outBean.result.list.size();
                        // Example with total 30: the first page of 20 gives pos 20 < 30, so
                        // loading is enabled; a second page of 10 gives 30 >= 30, so it is
                        // disabled.
                        if ((size + pos) >= totalconunt) {
                            //没有更多了 不能刷新
                            getView().setPullLoadEnable(false);
                        } else {
                            //有更多了可刷新
                            getView().setPullLoadEnable(true);
                        }
                        pos += size;
                        Logger.e("pos:" + pos);
                        int temp = Integer.parseInt(offsetid);
                        // The offset moves by a fixed 20, matching the count sent, giving "0",
                        // "20", "40" across pages.
                        offsetid = String.valueOf(temp+20);
                        if (pulltorefresh) {
                            //刷新
                            getView().showListData(outBean.result.list);

                        } else {
                            //加载更多
                            getView().appendList(outBean.result.list, pulltorefresh);

                        }

                    }
                } else {
                    // A server-reported failure leaves pos and offsetid as they were, so the next
                    // load-more asks for the same page again.
                    getView().showError(outBean.error_code, outBean.message);
                }
                getView().hideActionLabel();
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the loading indicator is cleared on this path; the action label is hidden
                // only in the success callback.
                getView().hideLoading();
                if (error.toString().equals("retrofit.RetrofitError")) {
                    getView().showError(error.toString(), "网络不给力,请稍候重试!");
                } else {
                    getView().showError(error.toString(), error.toString());
                }
            }
        });
    }


}
