/*
 * Loads pages of online carriers for a route, a vehicle model and a vehicle count, pushes them to
 * the attached OnlineCarListView, and marks a carrier as followed. getData builds the query and
 * counts the loaded rows in pos, which becomes the next offsetid. A refresh therefore restarts at
 * offset 0, and a load-more continues where the last page with rows ended. Each callback checks
 * getView() first, because the response may arrive after the view has detached.
 */
package com.ralbevia.driver.home.owner.onlineCar.listModel;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.FocusCarrierInBean;
import com.ralbevia.driver.model.bean.FocusCarrierOutBean;
import com.ralbevia.driver.model.bean.QueryCarriersInBean;
import com.ralbevia.driver.model.bean.QueryCarriersOutBean;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OnlineCarListPresenter extends MvpBasePresenter<OnlineCarListView> {
    String offsetid;//下一页的起始偏移
    int total;//总数
    int size = 0;//本次返回的条数
    int num = 20;//每一页的数量
    int pos = 0;//已加载的条数

    /**
     * The code here only ever clears this list. A refresh that finds no rows passes it, empty, to
     * showListData.
     */
    List<QueryCarriersOutBean.ResultEntity.ListEntity> list=new ArrayList<>();

    /**
     * Changes the count requested by later calls. Paging advances by the number of rows actually
     * returned, not by num.
     */
    public void setOnceNum(int num) {
        this.num = num;
    }

    public void getData(String satrCity, String endCity,
                        String model,
                        String muns, final boolean pulltorefresh) {

//        刷新从0页开始
        QueryCarriersInBean in = new QueryCarriersInBean();
        in.count = String.valueOf(num);
        if (pulltorefresh) {
            list.clear();
            // A refresh resets both the server offset and the local row count, so paging starts
            // over.
            in.offsetid = "0";
            pos=0;
        } else {
            // Continues from the offset saved by the last page that came back with rows.
            in.offsetid =offsetid ;
        }
        in.startArea = satrCity;
        in.endArea = endCity;
//        “车辆模型”列表中选择“不限”，则上送值为空
        if ("不限".equals(model)) {
            in.vehicleType = "";
            in.vehicleLength = "";
        } else {

            // model is read as "type,length", and each part is mapped to its server value through
            // the matching string array. A length of "不限" is sent as empty. Without a view there
            // is no Context, so both fields stay unset.
            String[] parts = model.split(",");

            if (getView() != null) {
                in.vehicleType = WidgetUtils.getValueFromText(getView().getContext(), R.array.array_vehicle_type, parts[0]);
                in.vehicleLength = WidgetUtils.getValueFromText(getView().getContext(), R.array.array_vehicle_length, parts[1]);
                if ("不限".equals(parts[1])) {
                    in.vehicleLength = "";
                }
            }
        }
//        车辆数量：选择“不限”，则上送空值
        if ("不限".equals(muns)) {
            in.vehicleNum = "";
        } else {
            in.vehicleNum = muns;
        }
        if (getView() != null)
            getView().showLoading("加载线上车源");

        RalbeviaApi.getRalbeviaServiceApi().queryCarriers(in, new Callback<QueryCarriersOutBean>() {
            @Override
            public void success(QueryCarriersOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                        getView().hideLoading();

                        total = out.result.total;
                        getView().noDate(total);
                        getView().setListTotal(total);
                        // A zero total turns off load-more. On a refresh it also clears the list
                        // on screen. pos and offsetid are left as they were.
                        if (total == 0) { //没有数据
                            if (pulltorefresh) {
                                list.clear();

                                getView().showListData(list);
                                getView().setPullLoadEnable(false);
                            }else {
                                getView().setPullLoadEnable(false);
                            }

                            getView().hideActionLabel();
                        } else if (out.result.list == null) {
                            if (pulltorefresh) {
                                list.clear();

                                getView().showListData(list);
                            }
                            getView().hideActionLabel();


                            getView().setPullLoadEnable(false);
                        } else {
                            size = out.result.list.size();
                            //可能数据已少于一页
                            if (size + pos >= total) {
                                getView().setPullLoadEnable(false);
                            } else {
                                getView().setPullLoadEnable(true);
                            }
                            pos += size;
                            offsetid = String.valueOf(pos);
                            // A refresh replaces the displayed rows, while a load-more appends to
                            // them.
                            if (pulltorefresh) {
                                getView().showListData(out.result.list);
                            } else {
                                getView().appendList(out.result.list, pulltorefresh);
                            }
                            getView().hideActionLabel();

                        }

                    }
                } else {
                    if (getView() != null) {
                        getView().hideActionLabel();

                        getView().hideLoading();
                        getView().showError(out.errorCode, out.message);
                    }
                }
            }
            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().hideActionLabel();

                    // A message is shown only when the error's text contains this class name.
                    // Otherwise only the loading indicator and the action label are hidden.
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");

                    }
                }
            }
        });
    }

    public void getMoreData(String satrCity, String endCity,
                            String model,
                            String muns) {
        getData(satrCity, endCity, model, muns, false);
    }

    public void getRefreshData(String satrCity, String endCity,
                               String model,
                               String muns) {
        getData(satrCity, endCity, model, muns, true);
    }
    /**
     * On success, sets isFavorite on the passed row and refreshes the adapter so the follow state
     * shows at once. The row is changed only while a view is attached.
     */
    public void focusCarrier(String carrier_id, final OnlineCarListActivity.OnlineCarListAdapter adapter,final QueryCarriersOutBean.ResultEntity.ListEntity date) {
        FocusCarrierInBean in = new FocusCarrierInBean();
        in.carrierId = carrier_id;
        RalbeviaApi.getRalbeviaServiceApi().focusCarrier(in, new Callback<FocusCarrierOutBean>() {
            @Override
            public void success(FocusCarrierOutBean out, Response response) {
                if (out.success) {
                    if (getView() != null) {
                    getView().success(out.message);
                    date.isFavorite=true;
                    adapter.notifyDataSetChanged();
                }
                } else{
                    if (getView() != null) {
                    getView().showError(out.errorCode, out.message);
                }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {

                    getView().hideLoading();

                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }

}
