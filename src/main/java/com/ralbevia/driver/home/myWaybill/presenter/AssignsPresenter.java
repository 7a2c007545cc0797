/*
 * Pages a list of assignments from the server into an AssignsView, one page per call.
 * getRefreshData and getMoreData both go through getData. getData sends offsetid and a page size,
 * and its Retrofit callback updates the shared paging fields offsetid, pos and size, then tells
 * the view whether more can be loaded and whether to replace or append rows. A refresh resets
 * offsetid and pos to zero, so load-more calls only continue correctly after one. Paging state
 * advances only when a successful reply arrives while a view is attached.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import android.util.Log;

import com.ralbevia.driver.home.myWaybill.mvpview.AssignsView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AssignsInBean;
import com.ralbevia.driver.model.bean.AssignsOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignsPresenter extends MvpBasePresenter<AssignsView> {
    /**
     * Row count of the last page received, added to pos to decide whether more rows remain.
     */
    int size=0;
    /**
     * Page size sent as count; 20 until setOnceNum changes it.
     */
    int num=20;
    /**
     * Offset string sent with the next request; it is parsed back to an int and advanced after
     * each non-empty page.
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

    public void getRefreshData()
    {
        getData(true);
    }
    public void getMoreData()
    {
        getData(false);
    }
    public void setOnceNum(int num)
    {
        this.num=num;
    }

    List<AssignsOutBean.ResultBean.ListBean> list=new ArrayList<>();
    String total;
    public void getData(final boolean pulltorefresh)
    {
        AssignsInBean in=new AssignsInBean();
        if(pulltorefresh)
        {
            offsetid="0";
            pos=0;
        }
        in.offsetid=offsetid;
        // Captured so the callback steps offsetid by the count this request was sent with, even if
        // setOnceNum runs before the reply.
        final int count=num;
        in.count=count+"";
        if(getView()!=null)
        {
            getView().showLoading("加载数据中");
        }
        RalbeviaApi.getRalbeviaServiceApi().queryAssigns(in, new Callback<AssignsOutBean>() {
            @Override
            public void success(AssignsOutBean out, Response response) {

                if(out.success)
                {

                    if(getView()!=null)
                    {
                        getView().hideLoading();
                        total=out.result.total;
                        // A total that is not a decimal integer makes parseInt throw
                        // NumberFormatException inside the callback.
                        int totalconunt=Integer.parseInt(total);
                        getView().setListTotal(Integer.parseInt(String.valueOf(total)));
                        {
                            // An empty result on refresh shows an empty list; on load-more the
                            // rows already shown stay and only loading more is turned off.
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
                                if(out.result.list==null)
                                {
                                    getView().hideActionLabel();
                                    getView().setPullLoadEnable(false);
                                    return;
                                }
                                size=out.result.list.size();
                                // With total 45 and count 20, pages of 20, 20 and 5 give pos 20,
                                // 40 and 45; the first two leave load-more on, and the third
                                // reaches 45 and turns it off.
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
                                // offsetid steps by the count sent with this request.
                                offsetid=String.valueOf(temp+count);
                                // A refresh replaces the shown rows; a load-more adds this page
                                // after them.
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
                    if(getView()!=null)
                        getView().showError(out.error_code,out.message);
                }
                // Runs after both the success and server-error branches, but the early return
                // above skips it, so that branch hides the label itself.
                if(getView()!=null)
                    getView().hideActionLabel();
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the indicators are hidden; no error is shown and offsetid and pos stay, so
                // the next load-more asks for the same offset.
                if(getView()!=null)
                {
                    getView().hideLoading();
                    getView().hideActionLabel();
                }

            }
        });
    }
}
