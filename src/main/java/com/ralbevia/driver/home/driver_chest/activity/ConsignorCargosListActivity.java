/*
 * Shows the cargo listings of one consignor, whose id arrives as the intent extra consignor_id and
 * is passed unchanged to every ConsignorCargosPresenter request. The first page is requested from
 * initView during onCreate, again on each onResume and on each pull-down. Results come back
 * through the ConsignorCargosView methods: showListData rebuilds listData as String maps, turning
 * start and end area codes into province, city and district labels through the shared AddrUtil
 * instance, and hideActionLabel ends the pull animations. Pull-to-load stays off, so only
 * whole-page refreshes happen.
 */
package com.ralbevia.driver.home.driver_chest.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.driver_chest.adapter.ConsignorCargosListAdapter;
import com.ralbevia.driver.home.driver_chest.presenter.ConsignorCargosPresenter;
import com.ralbevia.driver.home.driver_chest.view.ConsignorCargosView;
import com.ralbevia.driver.model.bean.QueryConsignorCargosOutBean;
import com.ralbevia.driver.util.AddrUtil;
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

public class ConsignorCargosListActivity extends MvpActivity<ConsignorCargosView, ConsignorCargosPresenter> implements
        ConsignorCargosView, XListView.IXListViewListener, View.OnClickListener {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.my_wb_list)
    XListView list;
    @Bind(R.id.noListTv)
    TextView noListTv;

    /**
     * Built once in initView around listData; later changes reach the screen only through
     * notifyDataSetChanged.
     */
    private ConsignorCargosListAdapter adapter;

    /**
     * One String map per cargo. showListData clears and refills this same object, never a new
     * list, because it is the one handed to the adapter in initView.
     */
    private List<Map<String, String>> listData = new ArrayList<>();
    /**
     * Null when the starting intent carries no consignor_id extra; it is then sent as null with
     * each request.
     */
    private String consignor_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driverchest_list_activity);
        // Must come after setContentView, or the required views cannot be found, and before
        // initView, which uses the bound fields.
        ButterKnife.bind(this);
        App.addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Together with the request at the end of initView, the first display sends two refresh
        // requests: one from onCreate and one from the first onResume. Each later return to this
        // screen sends one more.
        presenter.getRefreshData(consignor_id);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    @NonNull
    public ConsignorCargosPresenter createPresenter() {
        return new ConsignorCargosPresenter();
    }

    private void initView() {
        consignor_id = this.getIntent().getStringExtra("consignor_id");
        title.setText("关注货主的货源");
        list.setPullRefreshEnable(true);
        // With pull-to-load false only pull-down refresh is offered, and nothing in this class
        // turns it back on.
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);// 设置刷新监听方法
        adapter = new ConsignorCargosListAdapter(this, listData, R.layout.consignor_cargos_items);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 设置点击事件
            // Tapping a cargo row does nothing.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
        btnBack.setOnClickListener(this);
        presenter.getRefreshData(consignor_id);
    }

    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void onRefresh() {
        presenter.getRefreshData(consignor_id);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page; with pull-to-load off in initView the list's footer gesture does
        // not reach here.
        presenter.getMoreData(consignor_id);
    }

    /**
     * Beans are serialized with Gson and re-read as JSON, so each row becomes a String map keyed
     * by field name for the adapter. Each call replaces the whole list rather than appending. Gson
     * skips null fields by default, and getString then throws on the missing key. In that case the
     * catch below logs the error, rows added so far stay in listData, and the adapter is
     * notified of them.
     */
    @Override
    public void showListData(List<QueryConsignorCargosOutBean.ResultEntity.ListEntity> listEntities) {
        Gson gson = new Gson();
        String result = gson.toJson(listEntities);
        Logger.i("result:   " + result);
        try {
            // Cleared before parsing, so a failure part way leaves only rows from this call, never
            // rows from an earlier one.
            listData.clear();
            JSONArray resultArray = new JSONArray(result);
            // An empty bean list serializes to [], length 0, which shows the empty-state text; any
            // rows hide it. A null list serializes to null, which JSONArray rejects, so control
            // jumps to the catch with listData already empty.
            if (resultArray.length() == 0) {
                noListTv.setVisibility(View.VISIBLE);
            } else {
                noListTv.setVisibility(View.GONE);
            }
            for (int i = 0; i < resultArray.length(); i++) {
                Map<String, String> map = new HashMap<>();
                JSONObject obj = (JSONObject) resultArray.get(i);
                // getString returns numbers and booleans as their text, and each value passes
                // through StringUtil.removeNull before it is stored.
                map.put("cargo_id", StringUtil.removeNull(obj.getString("cargo_id")));
                map.put("goods_type", StringUtil.removeNull(obj.getString("goods_type")));
                map.put("goods_type_name", StringUtil.removeNull(obj.getString("goods_type_name")));
                map.put("goods_num", StringUtil.removeNull(obj.getString("goods_num")));
                map.put("goods_unit", StringUtil.removeNull(obj.getString("goods_unit")));
                map.put("goods_unit_name", StringUtil.removeNull(obj.getString("goods_unit_name")));
                map.put("vehicle_type", StringUtil.removeNull(obj.getString("vehicle_type")));
                map.put("vehicle_type_name", StringUtil.removeNull(obj.getString("vehicle_type_name")));
                map.put("vehicle_length", StringUtil.removeNull(obj.getString("vehicle_length")));
                map.put("vehicle_length_name", StringUtil.removeNull(obj.getString("vehicle_length_name")));
                map.put("reference_freight", StringUtil.removeNull(obj.getString("reference_freight")));
                map.put("devidable", StringUtil.removeNull(obj.getString("devidable")));
                map.put("goods_remain", StringUtil.removeNull(obj.getString("goods_remain")));
                map.put("margin", StringUtil.removeNull(obj.getString("margin")));
                map.put("consignor_bond", StringUtil.removeNull(obj.getString("consignor_bond")));
                map.put("receiver_phone", StringUtil.removeNull(obj.getString("receiver_phone")));
                map.put("cargo_img_one", StringUtil.removeNull(obj.getString("cargo_img_one")));
                map.put("delivery_date", StringUtil.removeNull(obj.getString("delivery_date")));
                map.put("settlement_method", StringUtil.removeNull(obj.getString("settlement_method")));
                map.put("voice_memo", StringUtil.removeNull(obj.getString("voice_memo")));
                map.put("publish_scale", StringUtil.removeNull(obj.getString("publish_scale")));
                map.put("grab_status", StringUtil.removeNull(obj.getString("grab_status")));
                map.put("status", StringUtil.removeNull(obj.getString("status")));
                map.put("time_from_publish", StringUtil.removeNull(obj.getString("time_from_publish")));
                map.put("issue_time", StringUtil.removeNull(obj.getString("issue_time")));
                map.put("start_address", StringUtil.removeNull(obj.getString("start_address")));
                map.put("end_address", StringUtil.removeNull(obj.getString("end_address")));
                String start_area = StringUtil.removeNull(obj.getString("start_area"));
                // The getters take no arguments, so they read what the last initProvinceDatas call
                // left on the shared instance; every start label must be read before the end_area
                // call below overwrites that state.
                AddrUtil.getInstance().initProvinceDatas(getActivity(), start_area);
                // With province P and city C the label is "P-C"; when the city comes back empty it
                // is just "P", with no trailing dash.
                if ("".equals(AddrUtil.getInstance().getCity())) {
                    map.put("start_address_procity", AddrUtil.getInstance().getProvince());
                } else {
                    map.put("start_address_procity",
                            AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());
                }
                map.put("start_address_district", AddrUtil.getInstance().getDistrict());
                String end_area = StringUtil.removeNull(obj.getString("end_area"));
                AddrUtil.getInstance().initProvinceDatas(getActivity(), end_area);
                if ("".equals(AddrUtil.getInstance().getCity())) {
                    map.put("end_address_procity", AddrUtil.getInstance().getProvince());
                } else {
                    map.put("end_address_procity",
                            AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());
                }
                map.put("end_address_district", AddrUtil.getInstance().getDistrict());
                listData.add(map);
            }
            // Notified once, after every row is built, so the adapter never draws the list while it
            // is being filled.
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void appendList(List<QueryConsignorCargosOutBean.ResultEntity.ListEntity> listEntities, boolean hasMore) {

    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int total) {

    }

    @Override
    public void setPullLoadEnable(boolean enable) {

    }

    @Override
    public void hideActionLabel() {
        list.stopRefresh();
        list.stopLoadMore();
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            default:
                break;
        }
    }
}
