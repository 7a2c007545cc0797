/*
 * Loads the owner's waybill list one page at a time through queryCargosWithWaybills and passes
 * each page to Owner_MyWaybillView. getRefreshData starts again from offset zero and replaces the
 * shown rows, while getMoreData continues from the stored offsetid and appends. After each
 * successful page, the callback advances pos and offsetid and compares pos with the server total
 * to switch pull-to-load on or off. These fields persist between calls, so a load-more request
 * depends on the state left by the previous successful one.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import android.util.Log;

import com.ralbevia.driver.home.myWaybill.mvpview.Owner_MyWaybillView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.Owner_MyWaybillListInBean;
import com.ralbevia.driver.model.bean.Owner_MyWaybillListOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Owner_MyWaybillListPresenter extends MvpBasePresenter<Owner_MyWaybillView> {


    /**
     * Only cleared in this class, never filled from a page; on a refresh whose total is 0 it is
     * handed to showListData as the empty list.
     */
    List<Owner_MyWaybillListOutBean.ResultBean.ListBean> list = new ArrayList<>();
    String total;
    int size = 0;
    /**
     * Rows per request, sent as count and also used as the step for offsetid; setOnceNum changes
     * it for later requests only.
     */
    int num = 20;
    /**
     * Rows received since the last refresh, compared with the server total to decide whether more
     * pages exist.
     */
    int pos = 0;
    String offsetid = "0";
    String from, to, pubTyp;

    public void getRefreshData(Map<String, String> map) {
        getData(map, true);
    }

    public void getMoreData(Map<String, String> map) {
        getData(map, false);
    }

    public void setOnceNum(int num) {
        this.num = num;
    }

    /**
     * status is always copied and may be null; each of the other five filters is set only when its
     * key is present, so absent keys leave the bean's defaults.
     */
    public void getData(Map<String, String> map, final boolean pulltorefresh) {
        Owner_MyWaybillListInBean in = new Owner_MyWaybillListInBean();
        in.count = String.valueOf(num);
        if (pulltorefresh) {
            // A refresh resets all paging state before the request is sent, so the request asks
            // for offset 0 and earlier paging has no effect.
            list.clear();
            in.offsetid = 0 + "";
            offsetid = "0";
            pos = 0;
        } else {
            in.offsetid = offsetid;
        }
        in.status = map.get("status");
        if (map.containsKey("start_area")) {
            in.start_area = map.get("start_area");
        }
        if (map.containsKey("end_area")) {
            in.end_area = map.get("end_area");
        }
        if (map.containsKey("time_num")) {
            in.time_num = map.get("time_num");
        }
        if (map.containsKey("time_unit")) {
            in.time_unit = map.get("time_unit");
        }
        if (map.containsKey("goods_type")) {
            in.goods_type = map.get("goods_type");
        }
        getView().showLoading("加载数据中");
        RalbeviaApi.getRalbeviaServiceApi().queryCargosWithWaybills(in, new Callback<Owner_MyWaybillListOutBean>() {
            @Override
            public void success(Owner_MyWaybillListOutBean outBean, Response response) {
                // The view may have detached while the request was running; returning here keeps
                // the callback from calling into a null view.
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                if (outBean.success) {
                    total = outBean.result.total;
                    // total arrives as a string and must parse as an int for the paging checks
                    // below.
                    int totalconunt = Integer.parseInt(total);
                    //设置总条数
                    getView().setListTotal(Integer.parseInt(String.valueOf(total)));


                    // With no matching rows, a refresh shows an empty list; a load-more only
                    // disables further loading and leaves the rows already shown.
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
                        // A nonzero total with no list stops paging; because of the early return,
                        // hideActionLabel is called here instead of at the end.
                        if (outBean.result.list == null) {
                            getView().hideActionLabel();
                            getView().setPullLoadEnable(false);
                            return;
                        }
                        size = outBean.result.list.size();
                        // Example with total 45 and num 20: the pages give pos 20 and then 40,
                        // both below 45, so loading stays on; a third page of 5 makes 45 >= 45 and
                        // turns it off.
                        if ((size + pos) >= totalconunt) {
                            //没有更多了 不能刷新
                            getView().setPullLoadEnable(false);
                        } else {
                            //有更多了可刷新
                            getView().setPullLoadEnable(true);
                        }
                        pos += size;
                        Log.v("pos","pos:"+pos);
                        // offsetid advances by num per page: "0", "20", "40" with num 20.
                        int temp = Integer.parseInt(offsetid);
                        offsetid = String.valueOf(temp+num);
                        if (pulltorefresh) {
                            //刷新
                            getView().showListData(outBean.result.list);

                        } else {
                            //加载更多
                            getView().appendList(outBean.result.list, pulltorefresh);

                        }

                    }
                } else {
                    // A server-reported failure leaves pos and offsetid unchanged, so calling
                    // getMoreData again requests the same offset.
                    getView().showError(outBean.error_code, outBean.message);
                }
                getView().hideActionLabel();
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() == null) {
                    return;
                }
                getView().hideActionLabel();
                getView().hideLoading();
                // When toString is only the class name, a generic network message is shown;
                // otherwise the error text is passed as both code and message.
                if (error.toString().equals("retrofit.RetrofitError")) {
                    getView().showError(error.toString(), "网络不给力,请稍候重试!");
                } else {
                    getView().showError(error.toString(), error.toString());
                }
            }
        });
    }

}
