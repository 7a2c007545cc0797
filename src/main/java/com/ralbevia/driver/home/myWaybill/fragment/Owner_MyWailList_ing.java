/*
 * Shows a pull-to-refresh list of rows built from Owner_MyWaybillListOutBean items, and opens a
 * detail screen for the tapped row. onCreateView inflates and binds the views, then
 * onActivityCreated runs initView, which wires the list and adapter and asks the presenter for the
 * first page with the request map. Results come back through showListData, which rebuilds listData
 * (the list the adapter reads) from the beans, or through appendList, which places a further page
 * after the rows already shown. Refresh, load-more and refreshList all reuse the same request map,
 * so parameters merged into it persist across later requests.
 */
package com.ralbevia.driver.home.myWaybill.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.home.myWaybill.activity.Owner_MyWaybillDetailActivity;
import com.ralbevia.driver.home.myWaybill.mvpview.Owner_MyWaybillView;
import com.ralbevia.driver.home.myWaybill.presenter.Owner_MyWaybillListPresenter;
import com.ralbevia.driver.model.bean.Owner_MyWaybillListOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.StringUtil;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpFragment;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Owner_MyWailList_ing extends MvpFragment<Owner_MyWaybillView, Owner_MyWaybillListPresenter> implements Owner_MyWaybillView, XListView.IXListViewListener {
    @Bind(R.id.my_wb_list)
    XListView list;
    @Bind(R.id.noDataImg)
    ImageView noDataImg;

    /**
     * Row maps that the adapter reads directly; it is only cleared or added to, never reassigned,
     * so each change shows up once the adapter is notified.
     */
    private List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();
    private BaseListSimpleAdapter adapter;

    /**
     * Request parameters sent with every refresh and load-more; initView seeds three keys and
     * refreshList merges more in.
     */
    private Map<String, String> map = new HashMap<String, String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_waybill_ing_activity, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here, after onCreateView has bound the views, because initView dereferences list.
        initView();
    }

    @NonNull
    @Override
    public Owner_MyWaybillListPresenter createPresenter() {
        return new Owner_MyWaybillListPresenter();
    }

    private void initView() {
        list.setPullRefreshEnable(true);
        // Load-more starts off; setPullLoadEnable from the view contract is the only shown place
        // that can turn it on.
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);

        adapter = new BaseListSimpleAdapter(getActivity(), listData, R.layout.owner_my_billway_list_items);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is offset by one for the list header
                String cargo_id = (String) listData.get(position - 1).get("cargo_id");
                Intent intent = new Intent(Owner_MyWailList_ing.this.getActivity(), Owner_MyWaybillDetailActivity.class);
                intent.putExtra("cargo_id", cargo_id);
                startActivity(intent);
            }
        });

        Config.isDriverApp();
        // Seeds the request map; any of these keys can later be overwritten by refreshList.
        map.put("status", "1");
        map.put("start_area", "000000");
        map.put("end_area", "000000");

        presenter.getRefreshData(map);
    }

    @Override
    public void onRefresh() {
        presenter.getRefreshData(map);
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData(map);
    }

    /**
     * Merges rather than replaces: keys absent from nMap keep their earlier values, e.g. status
     * stays "1" when nMap holds only start_area.
     */
    public void refreshList(Map<String, String> nMap) {
        this.map.putAll(nMap);
        onRefresh();
    }

    @Override
    public void showListData(List<Owner_MyWaybillListOutBean.ResultBean.ListBean> list) {
        // Beans go to JSON with Gson and are read back with org.json; Gson omits null fields by
        // default, so a bean with a null field makes getString throw JSONException and stops the
        // loop at that row.
        Gson gson = new Gson();
        String listJson = gson.toJson(list);

        try {
            listData.clear();
            JSONArray jsonList = new JSONArray(listJson);

            if (jsonList.length() == 0) {
                noDataImg.setVisibility(View.VISIBLE);
            } else {
                noDataImg.setVisibility(View.GONE);
            }

            for (int i = 0; i < jsonList.length(); i++) {
                // This local map shadows the request-map field, so building rows never alters the
                // request parameters.
                Map<String, Object> map = new HashMap<String, Object>();
                JSONObject jsonObject = (JSONObject) jsonList.get(i);
                //货源id
                String cargo_id = StringUtil.removeNull(jsonObject.getString("cargo_id"));
                map.put("cargo_id", cargo_id);
//                货物类型
                String goods_type = StringUtil.removeNull(jsonObject.getString("goods_type"));
                map.put("goods_type", goods_type);
//                    货物类型
                String goods_type_name = StringUtil.removeNull(jsonObject.getString("goods_type_name"));
                map.put("goods_type_name", goods_type_name);
//              货物数量
                String goods_num = StringUtil.removeNull(jsonObject.getString("goods_num"));
                map.put("goods_num", goods_num);
                //              货物单位
                String goods_unit = StringUtil.removeNull(jsonObject.getString("goods_unit"));
                map.put("goods_unit", goods_unit);
                String goods_unit_name = StringUtil.removeNull(jsonObject.getString("goods_unit_name"));
                map.put("goods_unit_name", goods_unit_name);
//              车辆类型
                String vehicle_type = StringUtil.removeNull(jsonObject.getString("vehicle_type"));
                map.put("vehicle_type", vehicle_type);
                String vehicle_type_name = StringUtil.removeNull(jsonObject.getString("vehicle_type_name"));
                map.put("vehicle_type_name", vehicle_type_name);
                //发布时间
                String issue_time = StringUtil.removeNull(jsonObject.getString("issue_time"));
                map.put("issue_time", issue_time);
                //起始地点
                String start_address = StringUtil.removeNull(jsonObject.getString("start_address"));
                map.put("start_address", start_address);
                //目的地点
                String end_address = StringUtil.removeNull(jsonObject.getString("end_address"));
                map.put("end_address", end_address);
//              剩余货物
                String goods_remain = StringUtil.removeNull(jsonObject.getString("goods_remain"));
                map.put("goods_remain", goods_remain);

                // AddrUtil is one shared instance, so the province, city and district for
                // start_area are all read before initProvinceDatas is called again with end_area.
                // With province P and city C the text is "P-C"; with an empty city it is just "P".
                String start_area = StringUtil.removeNull(jsonObject.getString("start_area"));
                AddrUtil.getInstance().initProvinceDatas(getActivity(), start_area);
                if (AddrUtil.getInstance().getCity().equals("")) {
                    map.put("start_address_procity", AddrUtil.getInstance().getProvince());
                } else {
                    map.put("start_address_procity", AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());
                }
                map.put("start_address_district", AddrUtil.getInstance().getDistrict());

                String end_area = StringUtil.removeNull(jsonObject.getString("end_area"));
                AddrUtil.getInstance().initProvinceDatas(getActivity(), end_area);
                if (AddrUtil.getInstance().getCity().equals("")) {
                    map.put("end_address_procity", AddrUtil.getInstance().getProvince());
                } else {
                    map.put("end_address_procity", AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());
                }
                map.put("end_address_district", AddrUtil.getInstance().getDistrict());
                listData.add(map);

            }
            // One notify after all rows are built; if a JSONException ends the loop, the catch
            // notifies instead with the rows built so far.
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            // Recomputed from the rows kept, since the earlier check used the full array length.
            noDataImg.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadingLabel() {
    }

    @Override
    public void hideActionLabel() {
        // Ends whichever indicator is running, refresh or load-more, and stamps the header with
        // the current time.
        list.stopRefresh();
        list.stopLoadMore();
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int total) {

    }

    /**
     * Load-more: the page's rows are built as showListData builds them and follow the rows shown.
     */
    @Override
    public void appendList(List<Owner_MyWaybillListOutBean.ResultBean.ListBean> list, boolean pulltorefresh) {
        // showListData clears listData, so the shown rows are copied first and put back in front
        // of the new page; 10 shown rows plus a page of 5 give 15 rows, the old 10 first.
        List<Map<String, Object>> shown = new ArrayList<Map<String, Object>>(listData);
        showListData(list);
        listData.addAll(0, shown);
        // showListData judged the placeholder by the page alone; an empty page after 10 shown rows
        // would have shown it, so it is recomputed over the whole list.
        noDataImg.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
        // Needed because the old rows were re-added after showListData's own notify.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        list.setPullLoadEnable(enable);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls list and noDataImg through the binder's unbind.
        ButterKnife.unbind(this);
    }
}
