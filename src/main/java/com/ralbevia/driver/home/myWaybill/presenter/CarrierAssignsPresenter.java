/*
 * Pages the carrier assignments of one waybill into a CarrierAssignsView. The refresh and
 * load-more entry points pass the waybill id and a flag to getData. getData sends the id, the
 * current offsetid and the page size, and the reply hands the view the total and the cargo id,
 * then the rows to replace or append. offsetid, pos and size are shared across calls and reset
 * only by a refresh, so paging carries over to a different waybill id unless that call starts with
 * getRefreshData. A failed request leaves paging state unchanged.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import com.ralbevia.driver.home.myWaybill.mvpview.CarrierAssignsView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierAssignsInBean;
import com.ralbevia.driver.model.bean.CarrierAssignsOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CarrierAssignsPresenter extends MvpBasePresenter<CarrierAssignsView> {
    /**
     * Size of the most recent page; it is added to pos and compared with the total to decide
     * whether more rows exist.
     */
    int size=0;
    int num=20;
    /**
     * Next offset, kept as a string because the request field is a string.
     */
    String offsetid="0";
    /**
     * Rows received since the last refresh.
     */
    int pos=0;

    public String getImg(String id)
    {
        return RalbeviaApi.getImg(id);
    }

    public void getRefreshData(String waybill_id)
    {
        getData(waybill_id,true);
    }
    public void getMoreData(String waybill_id)
    {
        getData(waybill_id,false);
    }
    public void setOnceNum(int num)
    {
        this.num=num;
    }

    List<CarrierAssignsOutBean.ResultBean.ListBean> list=new ArrayList<>();
    String total;
    public void getData(String waybill_id,final boolean pulltorefresh)
    {
        CarrierAssignsInBean in=new CarrierAssignsInBean();
        in.waybill_id=waybill_id;
        if(pulltorefresh)
        {
            offsetid="0";
            pos=0;
        }
        in.offsetid=offsetid;
        // The count is the page size set through setOnceNum.
        in.count=String.valueOf(num);
        if(getView()!=null)
        {
            getView().showLoading("加载数据中");
        }
        RalbeviaApi.getRalbeviaServiceApi().queryCarrierAssigns(in, new Callback<CarrierAssignsOutBean>() {
            @Override
            public void success(CarrierAssignsOutBean out, Response response) {

                if(out.success)
                {

                    if(getView()!=null)
                    {
                        getView().hideLoading();
                        total=out.result.total;
                        // The cargo id is passed to the view before the list is checked, so every
                        // successful reply with an attached view sets it, including an empty one.
                        getView().setCargoid(out.result.cargo_id);
                        // parseInt throws NumberFormatException if total is not a decimal integer.
                        int totalconunt=Integer.parseInt(total);
                        getView().setListTotal(Integer.parseInt(String.valueOf(total)));
                        {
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
                                // A positive total with no list turns off loading more and hides
                                // the label, then returns before any paging field changes.
                                if(out.result.list==null)
                                {
                                    getView().hideActionLabel();
                                    getView().setPullLoadEnable(false);
                                    return;
                                }
                                size=out.result.list.size();
                                // With total 30 and page size 20, the first page gives pos 20 and
                                // load-more stays on; a second page of 10 makes 30, which is not
                                // below 30, so it turns off.
                                if(size+pos>=totalconunt)
                                {
                                    getView().setPullLoadEnable(false);
                                }
                                else
                                {
                                    getView().setPullLoadEnable(true);
                                }
                                pos+=size;
                                Logger.e("pos:"+pos);
                                int temp=Integer.parseInt(offsetid);
                                // num is read when the reply arrives, so calling setOnceNum
                                // between the request and the reply changes this step.
                                offsetid=String.valueOf(temp+num);
                                if(pulltorefresh)
                                {
                                    getView().showListData(out.result.list);
                                }
                                else
                                {
                                    // Appends the page behind the rows already shown; the flag
                                    // passed is false in this branch.
                                    getView().appendList(out.result.list,pulltorefresh);
                                }



                            }
                        }

                    }
                }
                else {
                    if(getView()!=null)
                        getView().showError(out.error_code,out.message);
                }
                if(getView()!=null)
                    getView().hideActionLabel();
            }

            @Override
            public void failure(RetrofitError error) {
                // A network or conversion failure only hides the indicators; offsetid and pos
                // stay, so the next load-more repeats the same offset.
                if(getView()!=null)
                {
                    getView().hideActionLabel();
                    getView().hideLoading();
                }

            }
        });

    }
}
