/*
 * Loads the driver's waybill list page by page, filtered by a map of query values. getRefreshData
 * and getMoreData both call getData with the map. getData copies the filters into the request and
 * sends the page size and an offset. Its reply reports the total, decides whether more pages
 * remain, and shows or appends the rows. offsetid, pos and size are fields shared between calls: a
 * refresh resets them, and only a successful reply with an attached view advances them. Load-more
 * calls should pass the same map as the refresh before them, since the offset carries over
 * whatever the filters are.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import android.util.Log;

import com.ralbevia.driver.home.myWaybill.mvpview.DriverMyWaybillView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.Driver_MyWaybillListInBean;
import com.ralbevia.driver.model.bean.Driver_MyWaybillListOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverMyWaybillListPresenter extends MvpBasePresenter<DriverMyWaybillView> {

    /**
     * Size of the last page received.
     */
    int size=0;
    /**
     * Page size, 20 by default, changed with setOnceNum.
     */
    int num=20;
    /**
     * Rows received since the last refresh; pos plus size is compared against the total.
     */
    int pos=0;
    /**
     * Offset to request on the next load-more.
     */
    String offsetid="0";

    public void getRefreshData(Map<String, String> waybill_map)
    {
        getData(waybill_map,true);
    }
    public void getMoreData(Map<String, String> waybill_map)
    {
        getData(waybill_map,false);
    }
    public void setOnceNum(int num)
    {
        this.num=num;
    }

    /**
     * Cleared on refresh and shown empty when the total is zero; server rows go to the view
     * directly and are not stored here.
     */
    List<Driver_MyWaybillListOutBean.ResultBean.ListBean> list=new ArrayList<>();
    String total;
    String from;
    String pubTyp;
    String to;
    public void getData(Map<String, String> waybill_map,final boolean pulltorefresh)
    {
        Driver_MyWaybillListInBean in=new Driver_MyWaybillListInBean();
        // num is read now for the request and again when the reply arrives, where it steps
        // offsetid.
        in.count=String.valueOf(num);
        if(pulltorefresh)
        {
            // A refresh sends "0" directly and resets paging, so paging from an earlier filter is
            // not continued.
            list.clear();
            in.offsetid="0";
            offsetid="0";
            pos=0;
        }
        else {
            in.offsetid=offsetid;
        }
        // status is copied even when its key is absent, in which case Map.get gives null; the
        // other filters are copied only when their key is present and are otherwise left unset
        // here.
        in.status= waybill_map.get("status");
        if(waybill_map.containsKey("start_area"))
        {
            in.start_area= waybill_map.get("start_area");
        }
        if(waybill_map.containsKey("end_area"))
        {
           in.end_area= waybill_map.get("end_area");
        }
        if(waybill_map.containsKey("time_num"))
        {
            in.time_num= waybill_map.get("time_num");
        }
        if(waybill_map.containsKey("time_unit"))
        {
            in.time_unit= waybill_map.get("time_unit");
        }
        if(waybill_map.containsKey("goods_type"))
        {
            in.goods_type= waybill_map.get("goods_type");
        }
        if(getView()!=null)
        {
            getView().showLoading("加载数据中");

        }

        RalbeviaApi.getRalbeviaServiceApi().queryCarrierWaybills(in, new Callback<Driver_MyWaybillListOutBean>() {
            @Override
            public void success(Driver_MyWaybillListOutBean out, Response response) {

                    if(out.success)
                    {

                        if(getView()!=null)
                        {
                            getView().hideLoading();
                            total=out.result.total;
                            int totalconunt=Integer.parseInt(total);
                            // parseInt throws NumberFormatException if total is not a decimal
                            // integer, and the exception leaves the callback before any paging
                            // field changes.
                            getView().setListTotal(Integer.parseInt(String.valueOf(total)));
                            {
                                // A zero total disables load-more; only a refresh also replaces
                                // the list with an empty one, so a load-more keeps what is shown.
                                if(totalconunt==0)
                                {
                                    if(pulltorefresh)
                                    {
                                        list.clear();
                                        getView().showListData(list);
                                        getView().setPullLoadEnable(false);

                                    }
                                    else
                                    {
                                        getView().setPullLoadEnable(false);
                                    }
                                }
                                else
                                {
                                    // The early return skips the final hideActionLabel call, so
                                    // the label is hidden here first.
                                    if(out.result.list==null)
                                    {
                                        getView().hideActionLabel();
                                        getView().setPullLoadEnable(false);
                                        return;
                                    }
                                    size=out.result.list.size();
                                    // With total 50 and num 20, pages of 20, 20 and 10 give pos
                                    // 20, 40 and 50; load-more stays on after the first two and
                                    // turns off on the third, since 50 is not below 50.
                                    if(size+pos>=totalconunt)
                                    {
                                        getView().setPullLoadEnable(false);
                                    }
                                    else
                                    {
                                        getView().setPullLoadEnable(true);
                                    }
                                    pos+=size;
                                    Log.v("pos","pos:"+pos);
                                    int temp=Integer.parseInt(offsetid);
                                    // The next offset steps by the page size num. With num 20,
                                    // after a refresh and one page it is "20", after a load-more "40".
                                    offsetid=String.valueOf(temp+num);
                                    if(pulltorefresh)
                                    {
                                        getView().showListData(out.result.list);
                                    }
                                    else
                                    {
                                        getView().appendList(out.result.list,pulltorefresh);
                                    }
                                }
                            }

                        }
                    }
                    else {
                        // A server-side error shows its code and message; the paging fields and
                        // list stay as they were.
                        if(getView()!=null)
                            getView().showError(out.error_code,out.message);
                    }
                if(getView()!=null)
                {
                    getView().hideActionLabel();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport failures hide both indicators without an error message, leaving
                // offsetid and pos so that a retry asks for the same page.
                if(getView()!=null)
                {
                    getView().hideActionLabel();
                    getView().hideLoading();
                }

            }
        });
    }
}
