/*
 * Loads pages of cargo listings for a route and vehicle filter and pushes them to a FindCargoView.
 * getData builds the query, then either restarts at offset 0 (refresh) or continues from the
 * offset saved after the last successful page. Its callback updates the total, the running
 * position and the next offset, and tells the view whether more pages remain. getMoreData and
 * getRefreshData are the two entry points for that flow. getPositionData sends a separate
 * first-page query with empty filters for one list position.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.text.TextUtils;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryRouteCargosInBean;
import com.ralbevia.driver.model.bean.QueryRouteCargosOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FindCargoPresenter extends MvpBasePresenter<FindCargoView> {
    /**
     * Total reported by the most recent successful response.
     */
    int total;
    /**
     * String form of pos, sent as the next page's offset. It stays null until a page with a
     * non-null list has arrived.
     */
    String offsetid;
    int size = 0;
    /**
     * Page size sent as count, 5 unless setOnceNum changes it.
     */
    int num=5;
    /**
     * Number of items received since the last refresh, which is also the offset of the next page.
     */
    int pos = 0;
    /**
     * Only ever cleared and handed to the view as an empty list when a refresh returns nothing.
     * Items are never added to it.
     */
    List<QueryRouteCargosOutBean.ResultEntity.ListEntity> list = new ArrayList<>();
    public void setOnceNum(int num){
        this.num = num;
    }
    public void getData(String satrCity, String endCity, String model, final boolean pulltorefresh){

        final QueryRouteCargosInBean in = new QueryRouteCargosInBean();
        if (satrCity.equals("")){
            in.startArea = "";
        }else{
            in.startArea = satrCity;
        }
        if (endCity.equals("")){
            in.endArea = "";
        }else{
            in.endArea = endCity;
        }
        if ("".equals(model)) {
            in.vehicleType = "";
            in.vehicleLength = "";
        } else {
            // model is "type,length"; either part may be empty
            String[] split = model.split(",", -1);
            // Examples: "T,6m" sets both fields, ",6m" sets only the length, "T," only the type,
            // and "," assigns neither.
            if (TextUtils.isEmpty(split[0])&&!TextUtils.isEmpty(split[1])) {
                in.vehicleType = "";
                in.vehicleLength = split[1];
            }  else if (!TextUtils.isEmpty(split[0])&&TextUtils.isEmpty(split[1])) {
                in.vehicleType = split[0];
                in.vehicleLength = "";
            }  else if (!TextUtils.isEmpty(split[0])&&!TextUtils.isEmpty(split[1])) {
                in.vehicleType = split[0];
                in.vehicleLength = split[1];
            }
        }
        in.count = String.valueOf(num);
        // A refresh drops the running position so that paging starts again from the first item.
        if (pulltorefresh) {
            list.clear();
            in.offsetid = "0";
            pos = 0;
        } else {
            in.offsetid = offsetid;
        }
        if (getView()!=null){
            getView().showLoading("加载数据中");
        }
        RalbeviaApi.getRalbeviaServiceApi().queryCargos(in, new Callback<QueryRouteCargosOutBean>() {
            @Override
            public void success(QueryRouteCargosOutBean out, Response response) {
                if (out.success) {
                    if (getView()!=null){
                        getView().hideLoading();
                        total = out.result.total;
                        getView().setListTotal(total);
                        // With zero results, loading more is disabled. Only a refresh also
                        // replaces the view's list with an empty one.
                        if (total==0){
                            if (pulltorefresh) {

                                list.clear();
                                getView().showListData(list);
                                getView().setPullLoadEnable(false);
                            }else{
                                getView().setPullLoadEnable(false);
                            }
                            getView().hideActionLabel();
                        }else if (out.result.list==null){
                            if (pulltorefresh) {
                                list.clear();
                                getView().showListData(list);
                            }
                            getView().hideActionLabel();
                            getView().setPullLoadEnable(false);
                        }
                        else{
                            size = out.result.list.size();
                            // Example with num 5 and total 12: pages of 5, 5 and 2 move pos to 5,
                            // 10 and 12. Load-more stays enabled until 12 >= 12.
                            if ((size + pos) >= total) {
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(true);
                            }
                            pos = pos + size;
                            offsetid = String.valueOf(pos);
                            if (pulltorefresh) {
                                getView().showListData(out.result.list);
                            }else{
                                // Load-more pages are appended, and refresh pages replace the
                                // list.
                                getView().appendList(out.result.list,pulltorefresh);
                            }
                             getView().hideActionLabel();
                        }
                    }
                    } else {
                    if (getView()!=null){
                        getView().hideActionLabel();
                    getView().hideLoading();
                    getView().showError(out.errorCode,out.message);
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (getView()!=null){
                    getView().hideLoading();
                    getView().hideActionLabel();
                    // The network message is shown only when the error's string form contains that
                    // class name. Otherwise the view just stops loading.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
    public void getMoreData(String satrCity, String endCity, String model ) {
        getData(satrCity,endCity,model,false);

    }
    public void getRefreshData(String satrCity, String endCity, String model ){
        getData(satrCity,endCity,model,true);
    }
    /**
     * Sends the first page with the current page size and empty filters, then passes the whole
     * result with position to setCargoDate. It leaves pos, offsetid and total unchanged.
     */
    public void getPositionData(final int position, FindCargoAdapter adapter) {
        QueryRouteCargosInBean in = new QueryRouteCargosInBean();
        in.count = String.valueOf(num);
        in.offsetid = "0";
        in.startArea = "";
        in.endArea = "";
        in.vehicleType = "";
        in.vehicleLength = "";

        RalbeviaApi.getRalbeviaServiceApi().queryCargos(in, new Callback<QueryRouteCargosOutBean>() {
            @Override
            public void success(QueryRouteCargosOutBean out, Response response) {
                if (out.success && getView()!=null) {
                    getView().setCargoDate(position,out.result);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });
    }
}
