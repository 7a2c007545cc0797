/*
 * Lists the drivers and vehicles assigned under one waybill, whose id and status come from the
 * starting intent. The presenter loads pages for that waybill id and calls showListData or
 * appendList, and it may set cargo_id through setCargoid. Each bean becomes a row map in listData.
 * Rows with coordinates then get an address by asynchronous reverse geocoding, which writes into
 * the row later and refreshes the adapter. A notice frame is shown while two stored flags are set
 * and is dismissed by tapping it.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.myWaybill.adapter.CarrierAssignsListAdapter;
import com.ralbevia.driver.home.myWaybill.mvpview.CarrierAssignsView;
import com.ralbevia.driver.home.myWaybill.presenter.CarrierAssignsPresenter;
import com.ralbevia.driver.model.bean.CarrierAssignsOutBean;
import com.ralbevia.driver.util.StringUtil;
import com.ralbevia.driver.util.ToastUtil;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CarrierAssignsActivity extends MvpActivity<CarrierAssignsView,CarrierAssignsPresenter>
        implements CarrierAssignsView, XListView.IXListViewListener{
    @Bind(R.id.my_wb_list)
    XListView list;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.vehicle_tishi)
    FrameLayout vehicleTishi;
    private CarrierAssignsListAdapter adapter;
    private List<Map<String,Object>> listData = new ArrayList<Map<String, Object>>();
    /**
     * waybill_id and status come from the intent, and every row gets these same two values rather
     * than per-bean ones; cargo_id is null until setCargoid runs, and each row takes whatever it
     * holds when the row is built.
     */
    private String waybill_id;
    private String detail_id;
    private String status;
    private String cargo_id;
    int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carrier_assigns_activity);
        ButterKnife.bind(this);
        // Registered here and removed again in onDestroy.
        App.addActivity(this);
        initView();
        // Runs after binding because it uses vehicleTishi.
        newsTiShi();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }
    private void newsTiShi() {
        //处理新通知的标记
        if (Config.isRegiser() && Config.isChildWayBill()) {
            vehicleTishi.setVisibility(View.VISIBLE);

            vehicleTishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Config.setChildWayBill(false);
                    vehicleTishi.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics agent sees each visible period start
        // and end.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    @NonNull
    public CarrierAssignsPresenter createPresenter() {
        return new CarrierAssignsPresenter();
    }

    private void initView() {
        list.setPullRefreshEnable(true);
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
        adapter = new CarrierAssignsListAdapter(this,listData,R.layout.carrier_assigns_item);
        list.setAdapter(adapter);

        Intent intent=getIntent();
        waybill_id=intent.getStringExtra("waybill_id");
        status=intent.getStringExtra("status");
        // Every request (first load, refresh and load-more) is keyed by this id; a missing extra
        // passes null.
        presenter.getRefreshData(waybill_id);

    }

    @Override
    public void onRefresh() {
        presenter.getRefreshData(waybill_id);
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData(waybill_id);
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @OnClick(R.id.btnBack)
    public void onClickcBackBtn() {
        finish();
    }

    /**
     * Load-more: the page's rows are built as showListData builds them and follow the rows shown.
     */
    @Override
    public void appendList(List<CarrierAssignsOutBean.ResultBean.ListBean> list, boolean fromPull) {
        // The copy is taken before showListData clears listData; for example, 8 shown rows and a
        // 4-bean page become those 8 followed by the 4.
        List<Map<String, Object>> shown = new ArrayList<Map<String, Object>>(listData);
        showListData(list);
        listData.addAll(0, shown);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setListTotal(int size) {

    }

    @Override
    public void showListData(List<CarrierAssignsOutBean.ResultBean.ListBean> listBeen) {
        Gson gson1 = new Gson();
        String listJson = gson1.toJson(listBeen);
        try {
            listData.clear();
            JSONArray jsonList = new JSONArray(listJson);
            for (int i = 0; i < jsonList.length(); i++) {
                // Per-row try: a row with a missing field or coordinates that don't parse is
                // dropped, and the loop goes on with the next bean.
                try {
                Map<String, Object> map = new HashMap<String, Object>();
                JSONObject jsonObject = (JSONObject) jsonList.get(i);
                map.put("detail_id", StringUtil.removeNull(jsonObject.getString("detail_id")));
                map.put("cargo_id", cargo_id);
                map.put("driver_name", StringUtil.removeNull(jsonObject.getString("driver_name")));
                map.put("waybill_id", waybill_id);
                map.put("plate_no", StringUtil.removeNull(jsonObject.getString("plate_no")));
                map.put("vehicle_type", StringUtil.removeNull(jsonObject.getString("vehicle_type")));
                map.put("vehicle_type_name", StringUtil.removeNull(jsonObject.getString("vehicle_type_name")));
                map.put("vehicle_length", StringUtil.removeNull(jsonObject.getString("vehicle_length")));
                map.put("vehicle_length_name", StringUtil.removeNull(jsonObject.getString("vehicle_length_name")));
                map.put("phone_num", StringUtil.removeNull(jsonObject.getString("phone_num")));


                map.put("status", status);
                String latitude = null, longitude = null;
                // The location fields are read only when all three are present; otherwise latitude
                // and longitude stay null and no lookup runs.
                if (jsonObject.has("location_time") && jsonObject.has("longitude") && jsonObject.has("latitude")) {
                    map.put("location_time", StringUtil.removeNull(jsonObject.getString("location_time")));
                    longitude = StringUtil.removeNull(jsonObject.getString("longitude"));
                    latitude = StringUtil.removeNull(jsonObject.getString("latitude"));
                }
                String headimg = StringUtil.removeNull(jsonObject.getString("head_img"));
                if (!"".equals(headimg)) {
                    String imgUrl= presenter.getImg(headimg);
                    map.put("head_img", imgUrl);
                } else {
                    // An empty head_img stores "head" instead of leaving the key out.
                    map.put("head_img", "head");
                }
                //地址经纬度反编译
                if (latitude != null && longitude != null && !latitude.equals("") && !longitude.equals("")) {
                    // Latitude comes first here; a non-numeric value throws NumberFormatException,
                    // which the per-row catch turns into a dropped row.
                    LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(latitude), Double.valueOf(longitude));
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                            GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                    // The lookup starts before the row is added below, and the answer is written
                    // into this same map whenever it comes.
                    locate(map, query);
                }
                listData.add(map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // If the list JSON itself fails to parse, the outer catch leaves listData cleared and
            // this notify is skipped.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideActionLabel() {
        list.stopRefresh();
        list.stopLoadMore();
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void setPullLoadEnable(boolean b) {
        list.setPullLoadEnable(b);
    }

    /**
     * Asks the geocoder for a row's address with a listener of its own, so the answer goes to the
     * row that asked, whenever it arrives.
     */
    private void locate(final Map<String, Object> row, RegeocodeQuery query) {
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                showAddress(row, regeocodeResult, rCode);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
        // If the list is refreshed before the answer arrives, the row is no longer in listData,
        // and the write goes to a map that nothing displays.
        search.getFromLocationAsyn(query);
    }

    /**
     * Puts the formatted address, followed by "附近", into the row.
     */
    private void showAddress(Map<String, Object> row, RegeocodeResult regeocodeResult, int rCode) {
        // rCode 0 with a formatted address updates the row, and 0 without one shows no_result. 27
        // shows error_network, 32 shows error_key, and any other code shows error_other with the
        // code appended.
        if (rCode == 0) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress()+ "附近";
                Logger.e(addressName);
                // Stored under the load_capacity key; the adapter is notified on each answer, so
                // locating n rows causes n redraws.
                row.put("load_capacity",addressName);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(CarrierAssignsActivity.this, R.string.no_result);
            }
        } else if (rCode == 27) {
            ToastUtil.show(CarrierAssignsActivity.this, R.string.error_network);
        } else if (rCode == 32) {
            ToastUtil.show(CarrierAssignsActivity.this, R.string.error_key);
        } else {
            ToastUtil.show(CarrierAssignsActivity.this,
                    getString(R.string.error_other) + rCode);
        }
    }

    @Override
    public void setCargoid(String cargo_id) {
        // Only rows built after this call copy the new value; rows already in listData keep the
        // old one.
        this.cargo_id=cargo_id;
    }
}
