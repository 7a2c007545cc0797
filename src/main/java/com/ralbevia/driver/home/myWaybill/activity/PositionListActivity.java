/*
 * Shows the vehicle position records of one waybill, whose id arrives as the "waybill_id" intent
 * extra, in a pull-to-refresh list. The presenter loads the data and calls back showListData,
 * which rebuilds listData from scratch. Each bean goes through Gson into a JSONObject and then
 * into a map of display values: masked driver name and plate, an auth badge and a head image. For
 * each row with coordinates, locate starts an asynchronous reverse geocode whose answer is later
 * written into that same map. hideActionLabel closes the list's refresh and load-more indicators.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.home.myWaybill.mvpview.PositionView;
import com.ralbevia.driver.home.myWaybill.presenter.PositionPresenter;
import com.ralbevia.driver.model.bean.PositionOutBean;
import com.ralbevia.driver.util.StringUtil;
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
import org.json.JSONException;
import org.json.JSONObject;

public class PositionListActivity extends MvpActivity<PositionView, PositionPresenter> implements PositionView, XListView.IXListViewListener, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.my_wb_list)
    XListView list;
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.noDataImg)
    ImageView noDataImg;
    private BaseListSimpleAdapter adapter;
    private List<Map<String, Object>> listData = new ArrayList<>();
    private int count = 0;
    private String waybill_id;
    /**
     * Each row that has location_time, longitude and latitude overwrites these, so after
     * showListData they hold the values of the last such row.
     */
    private String longitude, latitude;
    private GeocodeSearch geocoderSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_waybill_position_activity);
        ButterKnife.bind(this);
        App.addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @NonNull
    @Override
    public PositionPresenter createPresenter() {
        return new PositionPresenter();
    }

    private void initView() {
        titleText.setText("车辆位置");
        list.setPullRefreshEnable(true);
        // Only pull-to-refresh is on; the list starts with load-more disabled.
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
        adapter = new BaseListSimpleAdapter(this, listData, R.layout.car_location);
        list.setAdapter(adapter);
        btnBack.setOnClickListener(this);
        waybill_id = getIntent().getStringExtra("waybill_id");
        // The first load starts only after the adapter is attached, so showListData always has an
        // adapter to notify.
        presenter.getRefreshData(waybill_id);
    }

    @Override
    public void onRefresh() {
        // count goes back to 0 each time the list is reloaded.
        count = 0;
        presenter.getRefreshData(waybill_id);
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData(waybill_id);
    }

    @Override
    public void showListData(List<PositionOutBean.ResultBean.ListBean> listBeen) {
        // Gson leaves null fields out by default, so a null bean field becomes a missing key
        // below. optString then reads it as "", while getString throws JSONException.
        Gson gson = new Gson();
        String json = gson.toJson(listBeen);
        Logger.i("result:   " + json);
        try {
            // The list is cleared even when the result is empty, so an empty result leaves only
            // noDataImg showing.
            listData.clear();
            JSONArray array = new JSONArray(json);
            if (array.length() == 0) {
                noDataImg.setVisibility(View.VISIBLE);
            } else {
                noDataImg.setVisibility(View.GONE);
            }
            for (int i = 0; i < array.length(); i++) {
                Map<String, Object> map = new HashMap<>();
                JSONObject object = (JSONObject) array.get(i);
                // mask the driver name and the plate number for display
                String driver_name = StringUtil.removeNull(object.optString("driver_name"));
                // Keeps only the first character; for example, "ABC" becomes "A**", and an empty
                // name stays empty.
                if (!driver_name.equals(""))
                    driver_name = driver_name.substring(0, 1) + "**";
                map.put("driver_name", driver_name);
                String plate_no = StringUtil.removeNull(object.getString("plate_no"));
                // Keeps characters 0-1 and 4-5, as far as the plate has them; e.g. "ABCDEFG"
                // shows as "AB***EF" and "ABCDE" as "AB***E".
                if (!plate_no.equals(""))
                    plate_no = plate_no.substring(0, Math.min(2, plate_no.length())) + "***" + plate_no.substring(Math.min(4, plate_no.length()), Math.min(6, plate_no.length()));
                map.put("plate_no", plate_no);
                map.put("vehicle_type", StringUtil.removeNull(object.getString("vehicle_type")));
                map.put("vehicle_type_name", StringUtil.removeNull(object.getString("vehicle_type_name")));
                map.put("vehicle_length", StringUtil.removeNull(object.getString("vehicle_length")));
                map.put("vehicle_length_name", StringUtil.removeNull(object.getString("vehicle_length_name")));
                map.put("location_time", StringUtil.removeNull(object.getString("location_time")));
                // location_time was already stored just above; this block only adds the
                // coordinates to the fields.
                if (object.has("location_time") && object.has("longitude") && object.has("latitude")) {
                    map.put("location_time", StringUtil.removeNull(object.getString("location_time")));
                    longitude = StringUtil.removeNull(object.getString("longitude"));
                    latitude = StringUtil.removeNull(object.getString("latitude"));
                }
                // A row gets at most one badge: the enterprise badge when auth_status is "3",
                // otherwise the personal badge when personal_auth_status is "3". Each badge goes
                // under its own key.
                if (object.optString("auth_status").equals("3")) {
                    map.put("enterprise_auth_status", R.drawable.clrz);
                } else if (object.optString("personal_auth_status").equals("3")) {
                    map.put("personal_auth_status", R.drawable.smrz);
                }
                String head_img = StringUtil.removeNull(object.optString("head_img"));
                if (!"".equals(head_img)) {
                    String imgUrl = presenter.getImg(head_img);
                    map.put("head_img", imgUrl);
                } else {
                    // A row without head_img gets the string "head" under that key instead of a
                    // URL.
                    map.put("head_img", "head");
                }
                // The geocoder answers asynchronously and writes into this same map object, which
                // is then added to listData.
                locate(map, StringUtil.removeNull(object.optString("latitude")), StringUtil.removeNull(object.optString("longitude")));
                listData.add(map);
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void hideActionLabel() {
        // Both indicators are stopped because the same callback ends either a refresh or a
        // load-more.
        list.stopRefresh();
        list.stopLoadMore();
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        // Always reports a non-empty list to the presenter.
        return false;
    }

    @Override
    public void setListTotal(int count) {

    }

    @Override
    public void appendList(List<PositionOutBean.ResultBean.ListBean> listBeen, boolean pulltorefresh) {

    }

    @Override
    public void setPullLoadEnable(boolean enable) {

    }

    @Override
    public void onClick(View v) {
        // Reached for btnBack, which initView registers with this listener.
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }

    /**
     * Asks the geocoder for the address of a row's position (a row without one asks nothing); the
     * answer goes to that row as "address".
     */
    private void locate(final Map<String, Object> row, String latitude, String longitude) {
        // Empty coordinates skip the lookup, so that row never gets an "address" key.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }
        // Each row uses its own GeocodeSearch, so each callback knows which row map to fill.
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only result code 0 with a formatted address is used; any other answer leaves the
                // row without an address.
                if (rCode == 0 && result != null && result.getRegeocodeAddress() != null
                        && result.getRegeocodeAddress().getFormatAddress() != null) {
                    row.put("address", result.getRegeocodeAddress().getFormatAddress() + "附近");
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
        // Double.valueOf throws NumberFormatException on text that is not a number. That is not a
        // JSONException, so it propagates out of showListData. The query uses a radius of 200 and
        // AMap coordinates.
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(Double.valueOf(latitude), Double.valueOf(longitude)),
                200, GeocodeSearch.AMAP));
    }

    /**
     * These activity-level geocoder callbacks are empty; answers arrive at the per-row listeners
     * created in locate.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @OnClick(R.id.btnBack)
    public void backClick() {
        finish();
    }
}
