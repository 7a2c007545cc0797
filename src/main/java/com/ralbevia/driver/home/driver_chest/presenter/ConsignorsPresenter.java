/*
 * Loads the driver's followed consignors page by page, using a count and an offsetid cursor, and
 * feeds each page to the attached view. It follows the same paging rules as the cargo presenter
 * for one consignor. Here, though, the request carries no consignor id, and loading is hidden as
 * soon as a successful reply arrives. getRefreshData resets offsetid and pos and replaces the
 * list, while getMoreData sends the stored offsetid and appends. The fields offsetid, pos and num
 * carry state between calls, and every view call is guarded against a detached view.
 */
package com.ralbevia.driver.home.driver_chest.presenter;

import android.util.Log;

import com.ralbevia.driver.home.driver_chest.view.ConsignorsView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryConsignorsInBean;
import com.ralbevia.driver.model.bean.QueryConsignorsOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ConsignorsPresenter extends MvpBasePresenter<ConsignorsView> {
    int size=0;
    int num=20;
    /**
     * Count of rows received since the last refresh; paging stops once it reaches total.
     */
    int pos=0;
    String offsetid="0";
    String from,to,pubTyp,total;
    List<QueryConsignorsOutBean.ResultEntity.ListEntity> list= new ArrayList<QueryConsignorsOutBean.ResultEntity.ListEntity>();

    public String getImg(String id){
        return RalbeviaApi.getImg(id);
    }
    public void getRefreshData() {
        getData(true);

    }
    public void getMoreData(){
        getData(false);
    }
    /**
     * With num set to 10 and a total of 25, the pages of 10, 10 and 5 send offsetid 0, 10 and 20.
     */
    public void setOnceNum(int num){
        this.num=num;
    }

    public void getData(final boolean pulltorefresh) {
        QueryConsignorsInBean in=new QueryConsignorsInBean();

        in.count=String.valueOf(num);

        // A refresh resets the cursor and the count before sending, so even a failed refresh makes
        // the next load-more start from offset zero.
        if(pulltorefresh){
            list.clear();
            offsetid="0";
            in.offsetid="0";
            pos=0;
        }else{
            in.offsetid=offsetid;
        }

        if(getView()!=null){
            getView().showLoading("加载数据中");
        }
        RalbeviaApi.getRalbeviaServiceApi().queryConsignors(in, new Callback<QueryConsignorsOutBean>() {

            @Override
            public void success(QueryConsignorsOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        // Loading is hidden first, so every later branch, including the null-list
                        // return, leaves it hidden.
                        getView().hideLoading();
                        total=out.result.total;
                        int totalconunt = Integer.parseInt(total);
                        getView().setListTotal(Integer.parseInt(String.valueOf(total)));

                        if (totalconunt==0) {
                            if(pulltorefresh){
                                list.clear();
                                getView().showListData(list);
                                getView().setPullLoadEnable(false);
                            }else{
                                getView().setPullLoadEnable(false);
                            }
                        } else {
                            // A null list with a non-zero total disables load-more and returns
                            // without adding rows.
                            if (out.result.list == null) {
                                getView().hideActionLabel();
                                getView().setPullLoadEnable(false);
                                return;
                            }
                            size = out.result.list.size();
                            // pos is added to only after this check, so size plus pos counts the
                            // rows including this page.
                            if (size + pos >= totalconunt) {
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(true);
                            }
                            pos+=size;
                            Log.v("pos","pos:"+pos);
                            int temp= Integer.parseInt(offsetid);
                            // Advances by the page size on every page.
                            offsetid=String.valueOf(temp+num);
                            if(pulltorefresh){
                                getView().showListData(out.result.list);
                            }else {
                                getView().appendList(out.result.list,pulltorefresh);
                            }
                        }
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(out.errorCode, out.message);
                    }
                }

                // Skipped by the null-list return, which hides the label itself.
                if (getView() != null) {
                    getView().hideActionLabel();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A network failure shows no error and leaves offsetid untouched, so the next
                // load-more asks for the same page.
                if (getView() != null) {
                    getView().hideActionLabel();
                    getView().hideLoading();
                }
            }
        });


    }
}
