/*
 * Loads the owner's published cargo page by page and runs delete and republish requests, reporting
 * results to the attached PublicedView. getData builds the query from the filters and an offset.
 * Its callback then updates the total, the load-more switch and the shown list. pos counts entries
 * received since the last refresh, and offsetid holds its string form for the next page. delect
 * also changes pos, so paging and deletion share that state. Every callback returns early when no
 * view is attached.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DeleteCargoInBean;
import com.ralbevia.driver.model.bean.DeleteCargoOutBean;
import com.ralbevia.driver.model.bean.QueryPublishedCargoListInBean;
import com.ralbevia.driver.model.bean.QueryPublishedCargoListOutBean;
import com.ralbevia.driver.model.bean.RepublishCargoInBean;
import com.ralbevia.driver.model.bean.RepublishCargoOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PublicedPresenter extends MvpBasePresenter<PublicedView> {
    /**
     * Number of entries in the page most recently received.
     */
    int size = 0;
    /**
     * Page size sent as count; it is 10 unless setOnceNum changes it before a request.
     */
    int num = 10;
    int pos = 0;
    int total;
    String day;
    String unit;
    String cargoType;
    String offsetid;
    /**
     * Emptied on refresh and shown when the server reports no entries, so the view receives an
     * empty list in that case.
     */
    List<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> list = new ArrayList<>();
    public void setOnceNum(int onceNum){
        num = onceNum;
    }
    public void getData(String day,String unit,String cargoType,final boolean pulltorefresh){
        QueryPublishedCargoListInBean in = new QueryPublishedCargoListInBean();
        // Empty day and unit are sent as empty strings; otherwise both are sent as given.
        if (("").equals(day) && ("").equals(unit)){
            in.publishNum = "";
            in.publishUnit = "";
        }else {
            in.publishNum = day;
            in.publishUnit = unit;

        }
        if (("").equals(cargoType)){
            in.goodsType = "";
        }else {
            in.goodsType = cargoType;
        }
        in.count = String.valueOf(num);
        // A refresh starts from offset "0" and resets the counter. Loading more uses the offset
        // saved from the previous page.
        if (pulltorefresh){
            list.clear();
            in.offsetid = "0";
            pos = 0;
        }else{
            in.offsetid = offsetid;
        }
        RalbeviaApi.getRalbeviaServiceApi().queryPublishedCargoList(in, new Callback<QueryPublishedCargoListOutBean>() {
            @Override
            public void success(QueryPublishedCargoListOutBean queryPublishedCargoListOutBean, Response response) {
                // The view may have detached while the request ran, in which case the response is
                // dropped.
                if (getView() == null) return;
                if (queryPublishedCargoListOutBean.success){
                    total = queryPublishedCargoListOutBean.result.total;
                    getView().setNoDate(total);
                    getView().setListTotal(total);
                    if (total == 0){
                        if(pulltorefresh){
                            list.clear();
                            getView().showListData(list);
                            getView().setPullLoadEnable(false);
                        }else{
                            getView().setPullLoadEnable(false);

                        }
                    }else {
                        // A non-zero total with no list ends loading. The label is hidden here
                        // because the return skips the call at the end.
                        if (queryPublishedCargoListOutBean.result.list ==null){
                            if (pulltorefresh){
                                list.clear();
                                getView().showListData(list);
                            }
                            getView().hideActionLabel();
                            getView().setPullLoadEnable(false);
                            return;
                        }
                        size = queryPublishedCargoListOutBean.result.list.size();
                        // Load-more stays on only while fewer than total entries have been
                        // counted. With total 25 and page size 10, pages of 10, 10 and 5 bring pos
                        // to 10, 20 and 25. The third page turns load-more off because 20+5>=25.
                        if (size+pos>=total){
                            getView().setPullLoadEnable(false);
                        }else {
                            getView().setPullLoadEnable(true);
                        }
                        pos+=size;
                        // The next page asks for entries starting after those counted so far.
                        offsetid = String.valueOf(pos);
                        // A refresh replaces the shown list; a further page is appended to it.
                        if(pulltorefresh){
                            getView().showListData(queryPublishedCargoListOutBean.result.list);
                        }else{
                            getView().appendList(queryPublishedCargoListOutBean.result.list,pulltorefresh);
                        }
                    }
                }else {
                    getView().showError(queryPublishedCargoListOutBean.errorCode,queryPublishedCargoListOutBean.message);
                }
                getView().hideActionLabel();
            }
            @Override
            public void failure(RetrofitError error) {
                if (getView() == null) return;
                getView().hideActionLabel();
                getView().hideLoading();
                // The error text serves as both the code and the message.
                getView().showError(error.toString(),error.toString());
            }
        });
    }
    public void getMoreData(String day,String unit,String cargoType){
        getData(day,unit,cargoType,false);
    }
    public void getRefreshData(String day,String unit,String cargoType){
        getData(day,unit,cargoType,true);
    }
    /**
     * Republishes by id and passes the server message to the view on success. Nothing here reloads
     * the list.
     */
    public void rePublic(String cargoId){
        RepublishCargoInBean in = new RepublishCargoInBean();
        in.cargoId = cargoId;
        RalbeviaApi.getRalbeviaServiceApi().republishCargo(in, new Callback<RepublishCargoOutBean>() {
            @Override
            public void success(RepublishCargoOutBean republishCargoOutBean, Response response) {
                if (getView() == null) return;
                if (republishCargoOutBean.success){
                    getView().success(republishCargoOutBean.message);
                }else {
                    getView().showError(republishCargoOutBean.errorCode,republishCargoOutBean.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() == null) return;
                getView().hideLoading();
                getView().showError(error.toString(),error.toString());
            }
        });
    }
    /**
     * The id is read at position before the request, but the same index is removed from cargoList
     * only after the server confirms. position must therefore still point at that entry when the
     * reply arrives. The adapter is refreshed afterwards.
     */
    public void delect(final int position,final List<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> cargoList,final PublicedAdapter adapter){
        DeleteCargoInBean in = new DeleteCargoInBean();
        in.cargoId = cargoList.get(position).cargoId;
        RalbeviaApi.getRalbeviaServiceApi().deleteCargo(in, new Callback<DeleteCargoOutBean>() {
            @Override
            public void success(DeleteCargoOutBean deleteCargoOutBean, Response response) {
                if (getView() == null) return;
                getView().hideLoading();
                if (deleteCargoOutBean.success){
                    getView().success(deleteCargoOutBean.message);
                    cargoList.remove(position);
                    // One fewer entry now comes before the next page, so the counter drops by one.
                    // For example, 20 counted with one deleted gives offset "19". The check keeps
                    // the counter from going below zero.
                    if (pos > 0){
                        pos--;
                        offsetid = String.valueOf(pos);
                    }
                    // Here setNoDate receives the remaining local list size, whereas getData
                    // passes it the server total.
                    getView().setNoDate(cargoList.size());
                    adapter.notifyDataSetChanged();
                }else {
                    getView().showError(deleteCargoOutBean.errorCode,deleteCargoOutBean.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() == null) return;
                getView().hideLoading();
                getView().showError(error.toString(),error.toString());
            }
        });
    }
}
