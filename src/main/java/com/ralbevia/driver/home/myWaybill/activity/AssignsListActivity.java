/*
 * Shows the driver's waybill list. The presenter fetches pages and hands them back through
 * showListData on refresh or through appendList on load-more, and pull gestures on the list call
 * the presenter again. Each bean becomes a map of display strings in listData, the list the
 * adapter was built on, so each change ends with notifyDataSetChanged. The no-data image follows
 * whether that list is empty, while load-more starts disabled and is switched by the presenter.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.myWaybill.adapter.AssignsListAdapter;
import com.ralbevia.driver.home.myWaybill.mvpview.AssignsView;
import com.ralbevia.driver.home.myWaybill.presenter.AssignsPresenter;
import com.ralbevia.driver.model.bean.AssignsOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.AppInfo;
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

public class AssignsListActivity extends MvpActivity<AssignsView,AssignsPresenter>
        implements AssignsView, XListView.IXListViewListener{
    @Bind(R.id.my_wb_list)
    XListView list;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.noDataImg)
    ImageView noDataImg;
    private AssignsListAdapter adapter;
    /**
     * Rows for the adapter, one map of display values per waybill; the list is only cleared and
     * refilled in place and is never reassigned.
     */
    private List<Map<String,Object>> listData = new ArrayList<Map<String, Object>>();
    private String waybill_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_waybill_activity);
        AppInfo.showErrorCode(this);
        // Must follow setContentView, since binding looks the views up in the content just set,
        // and must precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        // Registered here and removed again in onDestroy.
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
    public AssignsPresenter createPresenter() {
        return new AssignsPresenter();
    }

    private void initView() {
        titleText.setText("我的运单");

        list.setPullRefreshEnable(true);
        // Load-more stays off until the presenter enables it through setPullLoadEnable.
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
        adapter = new AssignsListAdapter(this,listData,R.layout.assigns_list_items);
        list.setAdapter(adapter);

        Intent intent=getIntent();
        waybill_id=intent.getStringExtra("waybill_id");
        // The first page loads right away; later refreshes come from onRefresh.
        presenter.getRefreshData();

    }

    @Override
    public void onRefresh() {
        presenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData();
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @OnClick(R.id.btnBack)
    public void backClick(){
        finish();
    }

    /**
     * Load-more: the page's rows are built as showListData builds them and follow the rows shown.
     */
    @Override
    public void appendList(List<AssignsOutBean.ResultBean.ListBean> list, boolean fromPull) {
        // The copy is taken before showListData clears listData; for example, 10 shown rows and a
        // 5-bean page end up as those 10 followed by the 5.
        List<Map<String, Object>> shown = new ArrayList<Map<String, Object>>(listData);
        showListData(list);
        listData.addAll(0, shown);
        // Re-evaluated over the whole list, because showListData set it from the page alone and an
        // empty page would otherwise show the image over the earlier rows.
        noDataImg.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setListTotal(int size) {

    }

    @Override
    public void showListData(List<AssignsOutBean.ResultBean.ListBean> listBeen) {
        // Beans go to JSON and back so that rows can be read by key; Gson leaves null fields out
        // by default, so a null bean field makes the matching getString throw.
        Gson gson = new Gson();
        String result = gson.toJson(listBeen);
        Logger.i("result:   "+result);
        try {
            // Cleared first, so a refresh replaces every row; appendList relies on this and puts
            // the earlier rows back itself.
            listData.clear();
            JSONArray jsonList = new JSONArray(result);
            if (jsonList.length() == 0){
                noDataImg.setVisibility(View.VISIBLE);
            }else {
                noDataImg.setVisibility(View.GONE);
            }
            for (int i = 0;i < jsonList.length();i++) {
                Map<String,Object> map = new HashMap<String,Object>();
                JSONObject jsonObject = (JSONObject) jsonList.get(i);
                String headimg=StringUtil.removeNull(jsonObject.getString("head_img"));
                // An empty head_img leaves the key out of the row; otherwise the presenter turns
                // the name into an image URL.
                if (!headimg.equals("")){
                    String imgUrl= presenter.getImg(headimg);
                    map.put("head_img", imgUrl);
                }

                map.put("detail_id", StringUtil.removeNull(jsonObject.getString("detail_id")));
                map.put("waybill_id", StringUtil.removeNull(jsonObject.getString("waybill_id")));
                map.put("cargo_id", StringUtil.removeNull(jsonObject.getString("cargo_id")));
                map.put("carrier_id", StringUtil.removeNull(jsonObject.getString("carrier_id")));
                map.put("carrier_name",StringUtil.removeNull(jsonObject.getString("carrier_name")));
                map.put("total_waybill",StringUtil.removeNull(jsonObject.getString("total_waybill")));
                map.put("good_comment_rate", StringUtil.removeNull(jsonObject.getString("good_comment_rate")));
                map.put("goods_type",StringUtil.removeNull(jsonObject.getString("goods_type")));
                map.put("goods_type_name",StringUtil.removeNull(jsonObject.getString("goods_type_name")));
                map.put("goods_num", StringUtil.removeNull(jsonObject.getString("goods_num")));
                map.put("cargo_goods_num", StringUtil.removeNull(jsonObject.getString("cargo_goods_num")));
                map.put("goods_unit", StringUtil.removeNull(jsonObject.getString("goods_unit")));
                map.put("goods_unit_name",StringUtil.removeNull(jsonObject.getString("goods_unit_name")));
                map.put("status",StringUtil.removeNull(jsonObject.getString("status")));
                map.put("confirm_time",StringUtil.removeNull(jsonObject.getString("confirm_time")));
                // Only this field is checked for presence; any other missing key throws and ends
                // the loop in the catch below.
                if (jsonObject.has("achieve_time")){
                    map.put("achieve_time",StringUtil.removeNull(jsonObject.getString("achieve_time")));
                }
                map.put("plate_no",StringUtil.removeNull(jsonObject.getString("plate_no")));
                map.put("waybill_memo",StringUtil.removeNull(jsonObject.getString("waybill_memo")));
                map.put("carrier_phone",StringUtil.removeNull(jsonObject.getString("carrier_phone")));
                map.put("start_address",StringUtil.removeNull(jsonObject.getString("start_address")));
                map.put("end_address",StringUtil.removeNull(jsonObject.getString("end_address")));
                // waybill_memo holds up to five comma-separated fields; missing ones become empty.
                // Its first field replaces the goods_num stored above.
                String[] str=StringUtil.removeNull(jsonObject.getString("waybill_memo")).split(",");
                // For "10,2,3" this gives goods_num 10, vehicle_nums 2 and trip_count 3, with
                // transport_day and freight empty. split drops trailing empties, so "10,,," yields
                // a single field, and an empty memo yields one empty field.
                map.put("goods_num", str[0]);
                map.put("vehicle_nums", str.length > 1 ? str[1] : "");
                map.put("trip_count", str.length > 2 ? str[2] : "");
                map.put("transport_day", str.length > 3 ? str[3] : "");
                map.put("freight", str.length > 4 ? str[4] : "");
                    // An enterprise status of "3" takes precedence: the personal badge is stored
                    // only when the enterprise check fails, and each badge goes under its own key.
                    if (jsonObject.get("enterprise_auth_status").equals("3")){
                        map.put("enterpriseAuthStatus", R.drawable.qyrz);
                    }else if (jsonObject.get("personal_auth_status").equals("3")){
                        map.put("personal_auth_status", R.drawable.smrz);
                    }
                String start_area = StringUtil.removeNull(jsonObject.getString("start_area"));
                // AddrUtil is one shared instance and each init replaces its province, city and
                // district, so the start values are read before it is re-initialised with
                // end_area.
                AddrUtil.getInstance().initProvinceDatas(getActivity(),start_area);
                // Stored as province-city, with the district kept under a separate key.
                map.put("start_address_procity", AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());
                map.put("start_address_district",AddrUtil.getInstance().getDistrict());
                String end_area = StringUtil.removeNull(jsonObject.getString("end_area"));
                AddrUtil.getInstance().initProvinceDatas(getActivity(),end_area);
                map.put("end_address_procity",AddrUtil.getInstance().getProvince()+"-"+AddrUtil.getInstance().getCity());
                map.put("end_address_district", AddrUtil.getInstance().getDistrict());
                map.put("status",StringUtil.removeNull(jsonObject.getString("status")));
                listData.add(map);
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            noDataImg.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideActionLabel() {
        // Both stops are called because either pull may have started the request that just
        // finished.
        list.stopRefresh();
        list.stopLoadMore();
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void setPullLoadEnable(boolean b) {
        // Lets the presenter switch load-more, which initView turns off at start.
        list.setPullLoadEnable(b);
    }
}
