/*
 * Loads one consignor's cargos page by page, using a count and an offsetid cursor, and pushes each
 * page to the attached view. getRefreshData resets the cursor and the running count and replaces
 * the shown list, while getMoreData resumes from the stored cursor and appends. Both share
 * offsetid, pos and num, so a refresh restarts the sequence. Load-more stays enabled while the
 * rows received so far are fewer than the server's total. Every view call is guarded, since the
 * view may be detached when the reply arrives.
 */
package com.ralbevia.driver.home.driver_chest.presenter;

import android.util.Log;

import com.ralbevia.driver.home.driver_chest.view.ConsignorCargosView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryConsignorCargosInBean;
import com.ralbevia.driver.model.bean.QueryConsignorCargosOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ConsignorCargosPresenter extends MvpBasePresenter<ConsignorCargosView> {
    int size=0;
    int num=20;
    /**
     * Rows received since the last refresh, compared with the server's total to decide whether
     * more can be loaded.
     */
    int pos=0;
    /**
     * Kept as a decimal string and parsed on each successful page. It moves only on success, so a
     * failed load-more retries the same offset.
     */
    String offsetid="0";
    String from,to,pubTyp,total;
    /**
     * In this class it is only cleared and handed to showListData to empty the view.
     */
    List<QueryConsignorCargosOutBean.ResultEntity.ListEntity> list= new ArrayList<QueryConsignorCargosOutBean.ResultEntity.ListEntity>();

    public String getImg(String id){
        return RalbeviaApi.getImg(id);
    }
    public void getRefreshData(String consignor_id) {
        getData(consignor_id,true);

    }
    public void getMoreData(String consignor_id){
        getData(consignor_id,false);
    }
    /**
     * Sets both the page size sent and the step the cursor advances by, from the next request on.
     */
    public void setOnceNum(int num){
        this.num=num;
    }

    public void getData(final String consignor_id, final boolean pulltorefresh) {
        QueryConsignorCargosInBean in=new QueryConsignorCargosInBean();
        in.consignor_id=consignor_id;

        in.count=String.valueOf(num);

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
        RalbeviaApi.getRalbeviaServiceApi().queryConsignorCargos(in, new Callback<QueryConsignorCargosOutBean>() {

            @Override
            public void success(QueryConsignorCargosOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        total=out.result.total;
                        // total must be a decimal string; otherwise parseInt throws inside the
                        // callback.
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
                            // This early return skips the cleanup at the end of success, so
                            // loading is hidden here.
                            if (out.result.list == null) {
                                getView().hideActionLabel();
                                getView().setPullLoadEnable(false);
                                getView().hideLoading();
                                return;
                            }
                            size = out.result.list.size();
                            // With a total of 45 and num 20, pages of 20, 20 and 5 leave pos at
                            // 20, 40 and 45, so load-more is enabled, enabled, then disabled.
                            if (size + pos >= totalconunt) {
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(true);
                            }
                            pos+=size;
                            Log.v("pos","pos:"+pos);
                            int temp= Integer.parseInt(offsetid);
                            // The cursor steps by the page size num per page: with the default
                            // 20, "0", "20", "40".
                            offsetid=String.valueOf(temp+num);
                            if(pulltorefresh){
                                getView().showListData(out.result.list);
                            }else {
                                // This branch runs only when pulltorefresh is false.
                                getView().appendList(out.result.list,pulltorefresh);
                            }
                        }
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(out.errorCode, out.message);
                    }
                }

                // Reached after both the success and the server-error paths, but not after the
                // null-list return.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().hideActionLabel();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideActionLabel();
                    getView().hideLoading();
                }
            }
        });


    }
}
