/*
 * Shows a waybill list, requested with status "1", in a pull-to-refresh XListView, and opens a
 * detail screen for the tapped row. Views are bound in onCreateView before onActivityCreated runs
 * initView, which wires up the list and sends the first request. Each request passes the shared
 * parameter map to the presenter, which answers through showListData and hideActionLabel.
 * showListData turns each bean into a string map for BaseListSimpleAdapter. It resolves the start
 * and end area codes into province, city and district text through the shared AddrUtil instance.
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
import com.ralbevia.driver.home.myWaybill.activity.Driver_MyWaybillDetailActivity;
import com.ralbevia.driver.home.myWaybill.mvpview.DriverMyWaybillView;
import com.ralbevia.driver.home.myWaybill.presenter.DriverMyWaybillListPresenter;
import com.ralbevia.driver.model.bean.Driver_MyWaybillListOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.StringUtil;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpFragment;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the presenter's view, receiving rows and end-of-request calls, and as the
 * XListView's pull listener.
 */
public class Driver_MyWailList_ing extends MvpFragment<DriverMyWaybillView,DriverMyWaybillListPresenter> implements DriverMyWaybillView,XListView.IXListViewListener{

    @Bind(R.id.my_wb_list)
    XListView list;
    @Bind(R.id.noDataImg)
    ImageView noDataImg;

    private BaseListSimpleAdapter adapter;
    /**
     * The adapter holds this exact list, so showListData clears and refills it in place rather
     * than assigning a new one.
     */
    private List<Map<String,String>> listData = new ArrayList<>();
    /**
     * Request parameters reused by every refresh and load-more call; entries are only added or
     * overwritten, never removed, so a key merged through refreshList stays for all later
     * requests.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view; binding here
        // fills list and noDataImg before initView needs them.
        View view =inflater.inflate(R.layout.my_waybill_ing_activity,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // Must run after onCreateView's binding, since initView dereferences list immediately.
        initView();

    }

    @NonNull
    @Override
    public DriverMyWaybillListPresenter createPresenter(){
        return new DriverMyWaybillListPresenter();
    }

    private void initView(){

        //下拉加载刷新设置
        list.setPullRefreshEnable(true);
        // Only pull-to-refresh is active; the footer load-more gesture stays off.
        list.setPullLoadEnable(false);//设置不能加载
        list.setXListViewListener(this);

        adapter = new BaseListSimpleAdapter(getActivity(),listData,R.layout.driver_my_billway_list_items);
        list.setAdapter(adapter);

        //list点击事件
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one ahead of the listData index: position 1 reads row 0.
                String waybill_id = listData.get(position - 1).get("waybill_id");
                Intent intent = new Intent(getActivity(), Driver_MyWaybillDetailActivity.class);
                intent.putExtra("waybill_id",waybill_id);
                startActivity(intent);
            }
        });

        //初始化先请求接口
        Config.isDriverApp();
        // Status "1" selects the set this tab shows; the done tab in the Owner fragment sends "0"
        // instead.
        map.put("status","1");
        presenter.getRefreshData(map);

    }

    @Override
    public void showLoadingLabel(){

    }

    @Override
    public void onRefresh(){
        // Always requests with the current map, so any filters merged earlier still apply.
        presenter.getRefreshData(map);
    }

    @Override
    public void onLoadMore(){
        presenter.getMoreData(map);
    }

    /**
     * 更新列表
     */
    public void refreshList(Map<String,String> nMap){
        // putAll overwrites matching keys, including status if nMap carries one, and then
        // refreshes at once.
        map.putAll(nMap);
        onRefresh();
    }

    @Override
    public void appendList(List<Driver_MyWaybillListOutBean.ResultBean.ListBean> list, boolean pulltorefresh){

    }

    /**
     * 展示列表数据
     */
    @Override
    public void showListData(List<Driver_MyWaybillListOutBean.ResultBean.ListBean> list){
        // The beans are serialized to JSON and read back by field name. If any key read below is
        // missing, getString throws JSONException. The catch then leaves listData holding only the
        // rows built so far, and the adapter is notified of them.
        Gson gson = new Gson();
        String listJson = gson.toJson(list);
        Logger.i("result:   "+listJson);
        try{
            listData.clear();
            JSONArray jsonList = new JSONArray(listJson);
            // An empty result still clears listData, so the old rows disappear behind the no-data
            // image.
            if(jsonList.length() == 0){
                noDataImg.setVisibility(View.VISIBLE);
            }else {
                noDataImg.setVisibility(View.GONE);
            }
            for(int i=0;i<jsonList.length();i++){
                // This local map shadows the request-parameter field and holds one display row
                // only.
                Map<String,String> map = new HashMap<>();
                JSONObject jsonObject =(JSONObject)jsonList.get(i);
                map.put("cargo_id", StringUtil.removeNull(jsonObject.getString("cargo_id")));
                map.put("waybill_id", StringUtil.removeNull(jsonObject.getString("waybill_id")));
                map.put("time", StringUtil.removeNull(jsonObject.getString("confirm_time")));//确认时间
                map.put("goods_type", StringUtil.removeNull(jsonObject.getString("goods_type")));
                map.put("goods_type_name", StringUtil.removeNull(jsonObject.getString("goods_type_name")));
                map.put("goods_num", StringUtil.removeNull(jsonObject.getString("goods_num")));
                map.put("goods_unit", StringUtil.removeNull(jsonObject.getString("goods_unit")));
                map.put("goods_unit_name", StringUtil.removeNull(jsonObject.getString("goods_unit_name")));
                map.put("vehicle_type", StringUtil.removeNull(jsonObject.getString("vehicle_type")));
                map.put("cargo_goods_num", StringUtil.removeNull(jsonObject.getString("cargo_goods_num")));
                map.put("vehicle_type_name", StringUtil.removeNull(jsonObject.getString("vehicle_type_name")));
                map.put("waybill_no", StringUtil.removeNull(jsonObject.getString("waybill_no")));
                map.put("start_address", StringUtil.removeNull(jsonObject.getString("start_address")));
                map.put("end_address", StringUtil.removeNull(jsonObject.getString("end_address")));
                String start_area = StringUtil.removeNull(jsonObject.getString("start_area"));
                // AddrUtil keeps the result of the last initProvinceDatas call, so the start
                // province, city and district must be read before the end area is loaded below.
                AddrUtil.getInstance().initProvinceDatas(getActivity(),start_area);//根据areaCode初始化省市区
                // With no city the text is just the province; province "A" with city "B" gives
                // "A-B".
                if(AddrUtil.getInstance().getCity().equals("")){
                    map.put("start_address_procity", AddrUtil.getInstance().getProvince());
                }else {
                    map.put("start_address_procity", AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());//起始地-省市
                }
                map.put("start_address_district",AddrUtil.getInstance().getDistrict());//起始地-区
                String end_area = StringUtil.removeNull(jsonObject.getString("end_area"));
                // Reloads the shared AddrUtil state, replacing the start area's values that were
                // read above.
                AddrUtil.getInstance().initProvinceDatas(getActivity(),end_area);
                if(AddrUtil.getInstance().getCity().equals("")){
                    map.put("end_address_procity", AddrUtil.getInstance().getProvince());
                }else {
                    map.put("end_address_procity", AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());//目的地-省市
                }
                map.put("end_address_district",AddrUtil.getInstance().getDistrict());//目的地-区
                // Added only after both areas are resolved, so a row whose keys throw partway is
                // never added.
                listData.add(map);
            }
            // A single notify after the loop redraws all the rows at once.
            adapter.notifyDataSetChanged();
        }catch(JSONException e){
            e.printStackTrace();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideActionLabel(){
        // Ends both the header and footer loading states whichever request finished, then stamps
        // the header's last-refresh time.
        list.stopRefresh();
        list.stopLoadMore();
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty(){
        return false;
    }

    @Override
    public void setListTotal(int total){

    }


    @Override
    public void setPullLoadEnable(boolean enabled){

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, list and noDataImg are null until the next onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
