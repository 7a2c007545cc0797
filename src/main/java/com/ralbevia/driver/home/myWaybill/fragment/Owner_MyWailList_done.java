/*
 * Shows a list requested with status "0" in a pull-to-refresh XListView and opens the owner detail
 * screen with the tapped row's cargo_id. onCreateView binds the views, then onActivityCreated runs
 * initView to attach the adapter and click handler and send the first request. The presenter
 * receives the shared parameter map and replies through showListData and hideActionLabel.
 * showListData converts each bean into a row map for BaseListSimpleAdapter. It turns the start and
 * end area codes into province, city and district text through the shared AddrUtil instance.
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
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter's view callbacks and the XListView's pull-to-refresh listener in one
 * class.
 */
public class Owner_MyWailList_done extends MvpFragment<Owner_MyWaybillView,Owner_MyWaybillListPresenter> implements Owner_MyWaybillView,XListView.IXListViewListener{

    @Bind(R.id.my_wb_list)
    XListView list;
    @Bind(R.id.noDataImg)
    ImageView noDataImg;

    private BaseListSimpleAdapter adapter;
    /**
     * Rows are typed as Object maps, so reads such as the click handler's must cast values back to
     * String.
     */
    private List<Map<String,Object>> listData = new ArrayList<>();
    /**
     * Request parameters shared by refresh and load-more; refreshList merges into it and nothing
     * removes keys.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflates the layout that also carries my_wb_list and noDataImg, which the binder
        // requires.
        View view =inflater.inflate(R.layout.my_waybill_ing_activity,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // Runs after binding, because initView uses list straight away.
        initView();
    }

    @NonNull
    @Override
    public Owner_MyWaybillListPresenter createPresenter(){
        return new Owner_MyWaybillListPresenter();
    }

    private void initView(){

        //下拉加载刷新设置
        list.setPullRefreshEnable(true);
        // Pull-down refresh is on and pull-up paging is off.
        list.setPullLoadEnable(false);//设置不能加载
        list.setXListViewListener(this);

        // The adapter keeps this listData reference, so all updates mutate the same list.
        adapter = new BaseListSimpleAdapter(getActivity(),listData,R.layout.owner_my_billway_list_done_items);
        list.setAdapter(adapter);

        //list点击事件
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 maps to listData row 0; the row's cargo_id, not a waybill id, is
                // passed to the detail screen.
                String cargo_id = (String) listData.get(position - 1).get("cargo_id");
                Intent intent = new Intent(getActivity(), Owner_MyWaybillDetailActivity.class);
                intent.putExtra("cargo_id",cargo_id);
                startActivity(intent);
            }
        });

        //初始化先请求接口
        Config.isDriverApp();
        // Status "0" picks this tab's set, against "1" in the driver's in-progress fragment.
        map.put("status","0");
        presenter.getRefreshData(map);

    }

    @Override
    public void showLoadingLabel(){

    }

    @Override
    public void onRefresh(){
        presenter.getRefreshData(map);
    }

    @Override
    public void onLoadMore(){
        // Sends the same parameter map as a refresh.
        presenter.getMoreData(map);
    }

    /**
     * 更新列表
     */
    public void refreshList(Map<String,String> nMap){
        // Merged keys replace existing ones, so passing status here changes which set later
        // refreshes fetch.
        map.putAll(nMap);
        onRefresh();
    }

    @Override
    public void appendList(List<Owner_MyWaybillListOutBean.ResultBean.ListBean> list, boolean pulltorefresh) {

    }

    /**
     * 展示列表数据
     */
    @Override
    public void showListData(List<Owner_MyWaybillListOutBean.ResultBean.ListBean> list){
        // The beans go through JSON and are read back by name. A missing key throws JSONException.
        // The catch keeps the rows built so far and notifies the adapter.
        Gson gson = new Gson();
        String listJson = gson.toJson(list);
        Logger.i("result:   "+listJson);
        try{
            listData.clear();
            JSONArray jsonList = new JSONArray(listJson);
            // The image toggles on the raw JSON length, before any row is parsed.
            if(jsonList.length() == 0){
                noDataImg.setVisibility(View.VISIBLE);
            }else {
                noDataImg.setVisibility(View.GONE);
            }
            for(int i=0;i<jsonList.length();i++){
                // A row map, distinct from the request-parameter field of the same name.
                Map<String,Object> map = new HashMap<>();
                JSONObject jsonObject =(JSONObject)jsonList.get(i);
                map.put("cargo_id", StringUtil.removeNull(jsonObject.getString("cargo_id")));
                map.put("goods_type", StringUtil.removeNull(jsonObject.getString("goods_type")));
                map.put("goods_type_name", StringUtil.removeNull(jsonObject.getString("goods_type_name")));
                map.put("goods_num", StringUtil.removeNull(jsonObject.getString("goods_num")));
                map.put("goods_unit", StringUtil.removeNull(jsonObject.getString("goods_unit")));
                map.put("goods_unit_name", StringUtil.removeNull(jsonObject.getString("goods_unit_name")));
                map.put("vehicle_type", StringUtil.removeNull(jsonObject.getString("vehicle_type")));
                map.put("vehicle_type_name", StringUtil.removeNull(jsonObject.getString("vehicle_type_name")));
                map.put("issue_time", StringUtil.removeNull(jsonObject.getString("issue_time")));
                String start_area = StringUtil.removeNull(jsonObject.getString("start_area"));
                // AddrUtil holds only the last loaded area, so the start values must be read
                // before end_area replaces them.
                AddrUtil.getInstance().initProvinceDatas(getActivity(),start_area);//根据areaCode初始化省市区
                // An empty city leaves the province alone; otherwise "A" and "B" join as "A-B".
                if(AddrUtil.getInstance().getCity().equals("")){
                    map.put("start_address_procity", AddrUtil.getInstance().getProvince());
                }else {
                    map.put("start_address_procity", AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());//起始地-省市
                }
                map.put("start_address_district",AddrUtil.getInstance().getDistrict());//起始地-区
                String end_area = StringUtil.removeNull(jsonObject.getString("end_area"));
                AddrUtil.getInstance().initProvinceDatas(getActivity(),end_area);
                if(AddrUtil.getInstance().getCity().equals("")){
                    map.put("end_address_procity", AddrUtil.getInstance().getProvince());
                }else {
                    map.put("end_address_procity", AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());//目的地-省市
                }
                map.put("end_address_district",AddrUtil.getInstance().getDistrict());//目的地-区
                // Rows are appended only once every key has been read without an exception.
                listData.add(map);
            }
            adapter.notifyDataSetChanged();
        }catch(JSONException e){
            e.printStackTrace();
            // Notifying here too shows whatever rows were built before the failing key.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideActionLabel(){
        // Stops both loading indicators and records the refresh time shown in the list header.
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
        // Nulls list and noDataImg through the generated binder; they are bound again only by the
        // next onCreateView.
        ButterKnife.unbind(this);
    }
}
