/*
 * Lists consignors in a pull-to-refresh list and opens the cargo list of the one tapped. The
 * activity is the view of a ConsignorsPresenter: initView requests the first page and each
 * pull-down requests it again, while results come back through the ConsignorsView methods, where
 * showListData rebuilds listData as one map per consignor for the ConsignorsListAdapter. A tapped
 * row hands its consignor_id to ConsignorCargosListActivity as an intent extra. No request is made
 * in onResume, so coming back from the cargo list keeps the rows already shown.
 */
package com.ralbevia.driver.home.driver_chest.activity;

import android.content.Intent;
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
import com.ralbevia.driver.home.driver_chest.adapter.ConsignorsListAdapter;
import com.ralbevia.driver.home.driver_chest.presenter.ConsignorsPresenter;
import com.ralbevia.driver.home.driver_chest.view.ConsignorsView;
import com.ralbevia.driver.model.bean.QueryConsignorsOutBean;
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

public class ConsignorListActivity extends MvpActivity<ConsignorsView, ConsignorsPresenter> implements
        ConsignorsView, XListView.IXListViewListener, View.OnClickListener {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.my_wb_list)
    XListView list;
    @Bind(R.id.noListTv)
    TextView noListTv;

    private ConsignorsListAdapter adapter;
    /**
     * Values are Object because a row mixes String fields with an Integer drawable id for the
     * verification badge.
     */
    private List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driverchest_list_activity);
        ButterKnife.bind(this);
        App.addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    public TextView getNoListTv() {
        return noListTv;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    @NonNull
    public ConsignorsPresenter createPresenter() {
        return new ConsignorsPresenter();
    }

    private void initView() {
        list.setPullRefreshEnable(true);
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);// 设置刷新监听方法
        adapter = new ConsignorsListAdapter(this, listData, R.layout.driverchest_list_items);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 设置点击事件
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // XListView puts its pull-refresh header at position 0, so list position i maps to
                // listData index i - 1: tapping the first consignor gives i = 1 and reads
                // listData.get(0). The String cast holds because showListData stores consignor_id
                // as a String.
                String consignor_id = (String) (listData.get(i - 1).get(
                        "consignor_id"));
                Intent intent = new Intent(getActivity(), ConsignorCargosListActivity.class);
                intent.putExtra("consignor_id", consignor_id);
                startActivity(intent);
            }
        });
        btnBack.setOnClickListener(this);
        AppInfo.showErrorCode(this);
        presenter.getRefreshData();
    }

    @Override
    public void showLoadingLabel() {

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
    public void showListData(List<QueryConsignorsOutBean.ResultEntity.ListEntity> listEntities) {
        Gson gson = new Gson();
        String result = gson.toJson(listEntities);
        Logger.i("result:   " + result);
        try {
            listData.clear();
            JSONArray resultArray = new JSONArray(result);
            if (resultArray.length() == 0) {
                noListTv.setVisibility(View.VISIBLE);
            } else {
                noListTv.setVisibility(View.GONE);
            }
            for (int i = 0; i < resultArray.length(); i++) {
                // Raw HashMap, so one map can take both the String fields and the Integer badge
                // ids.
                HashMap map = new HashMap<String, Object>();
                JSONObject obj = (JSONObject) resultArray.get(i);
                map.put("consignor_name", StringUtil.removeNull(obj.getString("consignor_name")));
                map.put("consignor_phone", StringUtil.removeNull(obj.getString("consignor_phone")));
                map.put("total_waybill", StringUtil.removeNull(obj.getString("total_waybill")));
                map.put("delivery_num", StringUtil.removeNull(obj.getString("delivery_num")));
                map.put("consignor_id", StringUtil.removeNull(obj.getString("consignor_id")));
                map.put("good_comment_rate", StringUtil.removeNull(obj.getString("good_comment_rate")));
                // The row keeps whatever presenter.getImg returns for the raw head_img value, not
                // the value itself.
                String head_img = presenter.getImg(StringUtil.removeNull(obj
                        .getString("head_img")));
                map.put("head_img", head_img);
                String enterprise_auth_status = StringUtil.removeNull(obj.getString("enterprise_auth_status"));
                String personal_auth_status = StringUtil.removeNull(obj.getString("personal_auth_status"));
                // At most one badge key is set and enterprise wins: enterprise "3" stores
                // R.drawable.qyrz under enterprise_auth_status even if personal is also "3";
                // personal "3" with any other enterprise value stores R.drawable.smrz under
                // personal_auth_status; when neither is "3" both keys are left out of the row.
                if (enterprise_auth_status.equals("3")) {
                    map.put("enterprise_auth_status", R.drawable.qyrz);
                } else if (personal_auth_status.equals("3")) {
                    map.put("personal_auth_status", R.drawable.smrz);
                }
                listData.add(map);
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // Gson leaves null fields out of its JSON, so a missing key makes getString throw; the
            // loop stops, rows already added stay, and the adapter is still told to redraw them.
            e.printStackTrace();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void appendList(List<QueryConsignorsOutBean.ResultEntity.ListEntity> listEntities, boolean hasMore) {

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
                this.finish();
                break;
            default:
                break;
        }
    }

}
