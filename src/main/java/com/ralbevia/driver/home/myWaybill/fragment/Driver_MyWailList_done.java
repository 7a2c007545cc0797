/*
 * Shows a pull-to-refresh list of waybills fetched by a presenter with query parameters held in a
 * shared map, starting with status "0". The presenter returns bean lists to showListData, which
 * converts them to JSON with Gson and reparses each item into a string map for
 * BaseListSimpleAdapter. During that step it turns the start and end area ids into province, city
 * and district text via AddrUtil. The views are bound in onCreateView before initView uses them in
 * onActivityCreated, and unbound in onDestroyView. Tapping a row opens the driver waybill detail
 * screen for its waybill_id.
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

public class Driver_MyWailList_done
		extends
		MvpFragment<DriverMyWaybillView, DriverMyWaybillListPresenter>
		implements
		DriverMyWaybillView,
		XListView.IXListViewListener {
	private BaseListSimpleAdapter adapter;
	@Bind(R.id.my_wb_list) XListView list;
	@Bind(R.id.noDataImg)
	ImageView noDataImg;

	/**
	 * The adapter is given this same list, so showListData clears and refills it in place and then
	 * calls notifyDataSetChanged instead of replacing it.
	 */
	private List<Map<String, String>> listData = new ArrayList<>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.my_waybill_ing_activity, container, false);
		// Binding must happen here because initView, run later from onActivityCreated,
		// dereferences list immediately.
		ButterKnife.bind(this, rootView);
		return rootView;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}

	@NonNull
	@Override
	public DriverMyWaybillListPresenter createPresenter() {
		return new DriverMyWaybillListPresenter();
	}

	private void initView() {
		// Pull-to-refresh is enabled but the load-more footer is off, and the view's
		// setPullLoadEnable callback does nothing, so the footer stays disabled.
		list.setPullRefreshEnable(true);
		list.setPullLoadEnable(false);
		list.setXListViewListener(this);
		adapter = new BaseListSimpleAdapter(getActivity(), listData,
				R.layout.driver_my_billway_done_list_items);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The clicked position is reduced by one before indexing listData; for example,
				// tapping position 3 opens the waybill in listData entry 2.
				String waybill_id = (listData.get(position-1)).get("waybill_id");
				Intent intent = new Intent(getActivity(),
						Driver_MyWaybillDetailActivity.class);
				intent.putExtra("waybill_id", waybill_id);
				startActivity(intent);
			}
		});
		Config.isDriverApp();
		// The first request is sent with status "0"; later refreshes send the same map, including
		// any keys merged in by refreshList.
		map.put("status","0");
		presenter.getRefreshData(map);
	}



	/**
	 * Although declared after initView, this field is initialized when the fragment is
	 * constructed, so the map already exists when initView writes to it.
	 */
	private Map<String,String> map=new HashMap<String,String>();
	@Override
	public void onRefresh() {
		presenter.getRefreshData(map);
	}

	@Override
	public void onLoadMore() {
		presenter.getMoreData(map);
	}

	public void refreshList(Map<String,String> nMap){
		// putAll merges rather than replaces. Keys absent from nMap keep their old values, so
		// status stays "0" unless nMap supplies its own status.
		this.map.putAll(nMap);
		onRefresh();
	}

	@Override
	public void showLoadingLabel() {
	}

	@Override
	public void showListData(List<Driver_MyWaybillListOutBean.ResultBean.ListBean> bean) {
		// Beans are serialized and reparsed so that every value can be read with getString. Gson
		// omits null fields by default, and getString then throws JSONException for that missing
		// key.
		Gson gson = new Gson();
		String result = gson.toJson(bean);
		Logger.i("result: " + "  " + result);
		try {

			// listData is cleared before parsing, so a JSONException partway through leaves only
			// the rows parsed so far.
			listData.clear();
			JSONArray array = new JSONArray(result);
			//显示无数据图片
			if( array.length() ==0){
				noDataImg.setVisibility(View.VISIBLE);
			}else{
				noDataImg.setVisibility(View.GONE);
			}
			for (int i = 0; i < array.length(); i++) {
				Map<String, String> map = new HashMap<String, String>();
				JSONObject obj = (JSONObject) array.get(i);
				map.put("cargo_id", StringUtil.removeNull(obj
						.getString("cargo_id")));
				map.put("waybill_id", StringUtil.removeNull(obj
						.getString("waybill_id")));
				map.put("time",
						StringUtil.removeNull(obj.getString("achieve_time")));
                map.put("goods_type",
                        StringUtil.removeNull(obj.getString("goods_type")));
                map.put("goods_type_name", StringUtil.removeNull(obj.getString("goods_type_name")));
                map.put("goods_num",
                        StringUtil.removeNull(obj.getString("goods_num")));
				map.put("goods_unit",
						StringUtil.removeNull(obj.getString("goods_unit")));

				// "time" is written twice, so the stored value is confirm_time and the earlier
				// achieve_time entry is replaced.
				map.put("time", StringUtil.removeNull(obj
						.getString("confirm_time")));
				map.put("cargo_goods_num", StringUtil.removeNull(obj
						.getString("cargo_goods_num")));
				map.put("goods_unit_name", StringUtil.removeNull(obj
						.getString("goods_unit_name")));
				map.put("vehicle_type",
						StringUtil.removeNull(obj.getString("vehicle_type")));
				map.put("vehicle_type_name",
						StringUtil.removeNull(obj.getString("vehicle_type_name")));
				map.put("waybill_no",
						StringUtil.removeNull(obj.getString("waybill_no")));
				String sourceID = StringUtil.removeNull(obj
						.getString("start_area"));
                // AddrUtil is a shared instance whose getters return the result of the last
                // initProvinceDatas call. The start address must therefore be read out fully
                // before the end area is loaded below. An empty city leaves just the province;
                // otherwise the two parts are joined as province-city.
                AddrUtil.getInstance().initProvinceDatas(getActivity(), sourceID);
                // 判断是否存在地市区街道等复杂信息
                if (AddrUtil.getInstance().getCity().equals("")) {
                    map.put("start_address_procity", AddrUtil.getInstance()
                            .getProvince());
                } else {
                    map.put("start_address_procity", AddrUtil.getInstance()
                            .getProvince()
                            + "-"
                            + AddrUtil.getInstance().getCity());
                }
                map.put("start_address_district", AddrUtil.getInstance()
                        .getDistrict());
                sourceID = StringUtil.removeNull(obj
                        .getString("end_area"));
                AddrUtil.getInstance().initProvinceDatas(getActivity(), sourceID);
                // 判断是否存在地市区街道等复杂信息
                if (AddrUtil.getInstance().getCity().equals("")) {
                    map.put("end_address_procity", AddrUtil.getInstance()
                            .getProvince());
                } else {
                    map.put("end_address_procity", AddrUtil.getInstance()
                            .getProvince()
                            + "-"
                            + AddrUtil.getInstance().getCity());
                }
                map.put("end_address_district", AddrUtil.getInstance()
                        .getDistrict());

				listData.add(map);
			}

			// The adapter is notified once after all rows are added rather than per row.
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			// Notifying here too lets the list display the rows parsed before the exception.
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setListTotal(int listTotal) {

	}

	@Override
	public void appendList(List<Driver_MyWaybillListOutBean.ResultBean.ListBean> bean, boolean pulltorefresh) {

	}

	@Override
	public void hideActionLabel() {
		// Both spinners are stopped whichever action finished, and the header's last-refresh time
		// is stamped with the current time.
		list.stopRefresh();
		list.stopLoadMore();
		list.setRefreshTime(TimeUtils.getTime());
	}

	@Override
	public void setPullLoadEnable(boolean b) {

	}

	@Override
	public boolean isTheListEmpty() {
		// The result is false no matter what listData holds.
		return false;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
