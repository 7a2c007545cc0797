/*
 * Shows online carriers filtered by start area, end area, vehicle model and a count, and lets the
 * user change each filter through a picker. The four filter values live in string fields and are
 * sent in the same order to the presenter for every refresh or load-more request. onCreate sets
 * the layout, binds the views, then builds the default query. Picker results come back through
 * onActivityResult, keyed by request code, and most of them trigger a new refresh. The presenter
 * answers through the view methods (showListData, appendList, hideActionLabel, noDate), and the
 * inner adapter fills each row through its ViewHolder.
 */
package com.ralbevia.driver.home.owner.onlineCar.listModel;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.carrier.findCargo.ImageActivity;
import com.ralbevia.driver.home.owner.onlineCar.carriersInfo.CarriersInfoActivity;
import com.ralbevia.driver.home.owner.onlineCar.mapmodel.OnlineCargoMapActivity;
import com.ralbevia.driver.home.owner.publicCargo.CtitySelectActivity;
import com.ralbevia.driver.home.owner.publicCargo.ModelAndLongActivity;
import com.ralbevia.driver.message.extraParam.FourExtraParam;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryCarriersOutBean;
import com.ralbevia.driver.model.bean.QueryCarriersOutBean.ResultEntity.ListEntity;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Acts both as the view the presenter reports to and as the listener for the XListView's
 * pull-to-refresh and load-more gestures.
 */
@SuppressWarnings("ALL")
public class OnlineCarListActivity extends
		MvpActivity<OnlineCarListView, OnlineCarListPresenter> implements
		OnlineCarListView, XListView.IXListViewListener {

	@Bind(R.id.btnBack)
	ImageView btnBack;
	@Bind(R.id.tv_selectmodel)
	TextView tvSelectmodel;
	@Bind(R.id.relativeLayout)
	RelativeLayout relativeLayout;
	@Bind(R.id.tv_city_left)
	TextView tvCityLeft;
	@Bind(R.id.textView27)
	TextView textView27;
	@Bind(R.id.tv_city_right)
	TextView tvCityRight;
	@Bind(R.id.tv_cargo_model)
	TextView tvCargoModel;
	@Bind(R.id.tv_nums)
	TextView tvNums;
	@Bind(R.id.linearLayout10)
	LinearLayout linearLayout10;
	@Bind(R.id.textView46)
	TextView textView46;
	@Bind(R.id.list)
	XListView list;
	@Bind(R.id.framelayout)
	FrameLayout framelayout;
	@Bind(R.id.change_model)
	FrameLayout changeModel;
	
	/**
	 * The adapter is recreated on every showListData call, and appendList and the focus result
	 * both use it, so a first showListData must come before either of them.
	 */
	OnlineCarListAdapter adapter;
	private boolean isAuth;
	/**
	 * The order matters: the layout is set before the views are bound, and initView runs last
	 * because it uses the bound list.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_car_list_activity);
		// Registers this screen with App, and onDestroy removes it again.
		App.addActivity(this);
		ButterKnife.bind(this);
		AppInfo.showErrorCode(this);
		initView();
	};

	@Override
	public void onResume() {
		super.onResume();
		// Paired with MobclickAgent.onPause below so the analytics session covers only the time
		// this screen is visible.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		App.removeActivity(this);
	}

	@SuppressWarnings("ResourceType")
	@NonNull
	@Override
	public OnlineCarListPresenter createPresenter() {
		return new OnlineCarListPresenter();
	}

	/**
	 * satrCity and endCity hold area codes, either the default from array_provice_city or the
	 * returnCode of a picker. model holds "type,length" text and muns holds a count or "不限".
	 */
	private String satrCity;
	private String endCity;
	private String model;
	private String muns;
	private void initView() {
		// Load-more stays off until the presenter calls setPullLoadEnable(true).
		list.setPullRefreshEnable(true);
		list.setPullLoadEnable(false);
		list.setXListViewListener(this);

		 // Both areas start from the value the array maps to the text "全国", and model and muns
		 // start as "不限".
		 satrCity=
				 WidgetUtils.getValueFromText(this, R.array.array_provice_city, "全国");
		 endCity = WidgetUtils.getValueFromText(this, R.array.array_provice_city, "全国");
		 model = "不限";
		 muns = "不限";
		Bundle bundle = getIntent().getExtras();
		// With extras that carry no msg_param, the default filters are queried.
		if(bundle!=null){
			String msg_param = bundle.getString("msg_param");
			if(msg_param!=null){
				//按消息参数设置筛选条件
				FourExtraParam msgParamEntity = GsonUtils.parseJSON(msg_param,FourExtraParam.class);
				satrCity = msgParamEntity.startArea;
				endCity = msgParamEntity.endArea;
				// The filter keeps the raw codes, like the picker results below, while the labels
				// show the city text (the province when no city resolves).
				tvCityLeft.setText(addressCodeToText(satrCity));
				tvCityRight.setText(addressCodeToText(endCity));
				String vehicleLength = msgParamEntity.vehicleLength;//车长
				String vehicleType = msgParamEntity.vehicleType;//车类
				// The codes from the message are turned into display text, so model takes the same
				// "type,length" form as the picker result. For example, type text A and length
				// text B give "A,B", while muns stays "不限".
				vehicleType = WidgetUtils.getTextFromValue(this, R.array.array_vehicle_type, vehicleType);
				vehicleLength = WidgetUtils.getTextFromValue(this, R.array.array_vehicle_length, vehicleLength);
				model = vehicleType+","+vehicleLength;

				// All three branches send the same query, so only the filter values differ.
				presenter.getRefreshData(satrCity, endCity, model, muns);
			}else {
				presenter.getRefreshData(satrCity, endCity, model, muns);
			}
		}else {
			presenter.getRefreshData(satrCity, endCity, model, muns);
		}
	}
	/**
	 * AddrUtil is a singleton whose getters return what the preceding initProvinceDatas call
	 * resolved, so the getters must follow that call directly. Returns the city text, or the
	 * province text when the city is empty.
	 */
	private String addressCodeToText(String addressCode){
		AddrUtil.getInstance().initProvinceDatas(this, addressCode);
		String province = AddrUtil.getInstance().getProvince();
		String city = AddrUtil.getInstance().getCity();
		String district = AddrUtil.getInstance().getDistrict();
		return TextUtils.isEmpty(city) ? province : city;
	}

	@OnClick(R.id.btnBack)
	void onClickBack() {
		finish();
	}

	@OnClick(R.id.tv_nums)
	void onClickNums() {//货源数量
		// The request codes 100, 3, 6, 7 and 1001 used here and below select the branch in
		// onActivityResult.
		Intent i = new Intent(this, InputNumActivity.class);
		startActivityForResult(i, 100);
	}

	@OnClick(R.id.tv_cargo_model)
	void onClickModel() {//车长车型
		Intent i = new Intent(this, ModelAndLongActivity.class);
		startActivityForResult(i, 3);
	}

	@OnClick(R.id.tv_city_left)
	void onClickStartPlace() {
		Intent i = new Intent(this, CtitySelectActivity.class);
		i.putExtra("place", "选择出发地");
		i.putExtra("type", "0");
		startActivityForResult(i, 6);
	}

	@OnClick(R.id.tv_city_right)
	void onClickEndPlace() {
		Intent i = new Intent(this, CtitySelectActivity.class);
		i.putExtra("place", "选择目的地");
		i.putExtra("type", "0");
		startActivityForResult(i, 7);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With no result intent nothing changes and no query is sent.
		if (data!=null) {
		String str = data.getStringExtra("return");
		Logger.e(str);
		if (requestCode==100) {
			if (TextUtils.isEmpty(str)) {
				tvNums.setText("不限");
				muns = "不限";
			}else {
				// Only the text before the first "-" is kept. For example, "5-10" sets both the
				// label and muns to "5".
				String[] split = str.split("-");
				tvNums.setText(split[0]);
				muns = split[0];
			}
		}else if (requestCode==3) {
			// The result must contain a comma, and a side equal to the literal "null" becomes
			// "不限". For example, "null,X" gives "不限,X" and "Y,null" gives "Y,不限".
			String[] split = str.split(",");
			if ("null".equals(split[1])) {
				tvCargoModel.setText(split[0]+",不限");
				model = split[0]+",不限";
			}else if ("null".equals(split[0])) {
				tvCargoModel.setText("不限,"+split[1]);
				model = "不限,"+split[1];
			}else {	
				tvCargoModel.setText(split[0]+","+split[1]);
				model = split[0]+","+split[1];
			}
		}else if (requestCode==6) {
			// Stores the returned code as the filter, while the label shows the city text, or the
			// province text when no city resolves.
			String startStr = data.getStringExtra("returnCode");
			AddrUtil.getInstance().initProvinceDatas(this, startStr);
			String province = AddrUtil.getInstance().getProvince();
			String city = AddrUtil.getInstance().getCity();
			String district = AddrUtil.getInstance().getDistrict();
			tvCityLeft.setText(city);
			satrCity = startStr;
			if (TextUtils.isEmpty(city)) {
				tvCityLeft.setText(province);
			}
		}else if (requestCode==7) {
			String endStr = data.getStringExtra("returnCode");
			AddrUtil.getInstance().initProvinceDatas(this, endStr);
			String province = AddrUtil.getInstance().getProvince();
			String city = AddrUtil.getInstance().getCity();
			String district = AddrUtil.getInstance().getDistrict();
			tvCityRight.setText(city);
			endCity = endStr;
			if (TextUtils.isEmpty(city)) {
				tvCityRight.setText(province);
			}
		}else if (requestCode==1001) {
			// focusSuccess is read as an index into onlineCarList. A parse failure or an
			// out-of-range index is ignored, and the list is still redrawn.
			String focusSuccess = data.getStringExtra("focusSuccess");
			if (!TextUtils.isEmpty(focusSuccess)) {
				try {
					int index = Integer.parseInt(focusSuccess);
					onlineCarList.get(index).isFavorite = true;
				} catch (Exception e) {
				}
				adapter.notifyDataSetChanged();
			}
			// Returning here skips the refresh, so the loaded rows and the scroll position are
			// kept.
			return;
		}
		// Every other result that carries data reloads the list from the start with the updated
		// filters.
		presenter.getRefreshData(satrCity, endCity, model, muns);
		}
	}

	@Override
	public void showListData(List<ListEntity> list) {
		// Replaces both the list and the adapter, which drops any state the previous adapter held.
		onlineCarList = list;
		adapter = new OnlineCarListAdapter(activity, onlineCarList);
		this.list.setAdapter(adapter);
		this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ListEntity date = (ListEntity) parent.getAdapter().getItem(position);
				Intent intent = new Intent(OnlineCarListActivity.this, CarriersInfoActivity.class);
				// The chosen entity goes through Config rather than the intent. The position sent
				// in the intent is the index that the 1001 branch later reads back from
				// focusSuccess.
				Config.setOnlineCarDate(date);
				// 列表有头部，位置减一
				intent.putExtra("onlineCar", String.valueOf(position - 1));
				startActivityForResult(intent, 1001);
			}
		});
	}
	
	@Override
	public void showLoadingLabel() {
	}

	@Override
	public void hideActionLabel() {
		// Ends both the refresh and load-more indicators and stamps the header with the current
		// time.
		list.stopRefresh();
		list.stopLoadMore();
		list.setRefreshTime(TimeUtils.getTime());
	}

	@Override
	public boolean isTheListEmpty() {
		// Always reports the list as non-empty, and empty results are instead shown through
		// noDate.
		return false;
	}

	@Override
	public void setListTotal(int i) {
	}

	@Override
	public void appendList(List<ListEntity> list, boolean b) {
		// When b is true the adapter's data is replaced, and otherwise the new page is added after
		// the current rows.
		if (b) {
			adapter.refreshData(list);
		} else {
			adapter.appendData(list);
		}
	}

	@Override
	public void setPullLoadEnable(boolean b) {
		list.setPullLoadEnable(b);
	}

	@Override
	public void onRefresh() {
		// Pulling to refresh repeats the current filter query from the first page, and load-more
		// asks for the next page with the same filters.
		presenter.getRefreshData(satrCity, endCity, model, muns);
	}
	@Override
	public void onLoadMore() {
		presenter.getMoreData(satrCity, endCity, model, muns);
	}
	private List<QueryCarriersOutBean.ResultEntity.ListEntity> onlineCarList;

	/**
	 * A non-static inner class, so rows can reach the presenter, the adapter field and the
	 * activity's methods.
	 */
	public class OnlineCarListAdapter extends
			ListDataAdapter<ListEntity> {
		public OnlineCarListAdapter(Context context, List<ListEntity> list) {
			super(context, list);
		}
		/**
		 * One shared field that each getView call reassigns to the holder of the row being filled.
		 */
		ViewHolder viewHolder;
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.online_car_list_item, null);
				// The holder is stored in the view's tag, so a recycled row skips inflation and
				// binding.
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (OnlineCarListAdapter.ViewHolder) convertView
						.getTag();
			}
			// Every field is reset on each call, because a recycled row still shows the previous
			// item's data.
			final ListEntity date = (ListEntity) getItem(position);
			viewHolder.setDate(context, date);
			return convertView;
		}

		class ViewHolder {
			@Bind(R.id.imgIcon)
			RoundImageView imgIcon;
			@Bind(R.id.me_tvName)
			TextView meTvName;
			@Bind(R.id.imageView4)
			ImageView imageView4;
			@Bind(R.id.imageView5)
			ImageView imageView5;
			@Bind(R.id.imageView6)
			ImageView imageView6;
			@Bind(R.id.linearLayout6)
			LinearLayout linearLayout6;
			@Bind(R.id.praise)
			TextView praise;
			@Bind(R.id.rbPerson)
			RatingBar rbPerson;
			@Bind(R.id.tvNum)
			TextView tvNum;
			@Bind(R.id.imgPhone)
			ImageView imgPhone;
			@Bind(R.id.rlInfo)
			RelativeLayout rlInfo;
			@Bind(R.id.tvStartPro)
			TextView tvStartPro;
			@Bind(R.id.tvStartArea)
			TextView tvStartArea;
			@Bind(R.id.tvStartDes)
			TextView tvStartDes;
			@Bind(R.id.tvEndPro)
			TextView tvEndPro;
			@Bind(R.id.tvEndArea)
			TextView tvEndArea;
			@Bind(R.id.tvEndDes)
			TextView tvEndDes;
			@Bind(R.id.tvCarNum)
			TextView tvCarNum;
			@Bind(R.id.btn_jiaRu)
			TextView btnJiaRu;
			ViewHolder(View view) {
				ButterKnife.bind(this, view);

			}

			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			public void setDate(final Context context,
					final ListEntity date) {
				if (date != null) {
					meTvName.setText(date.carrierName);
					imgPhone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Calling requires a login and then owner authentication. An
							// unauthenticated owner gets a dialog leading to AuthActivity, and a
							// logged-out user is sent to login.
							if (Config.isLogin()) {
								if (!Config.ifOwnerAuth()) {
									new TipDialog(getActivity(), "提示", "您尚未认证，请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,
												int which) {
											startActivity(new Intent(getActivity(), AuthActivity.class));
											dialog.dismiss();
										}
									});
								}else {							
									CallPhoneDialog callPhoneDialog = new CallPhoneDialog();
									callPhoneDialog.show(context,"联系承运人",date.carrierPhone);
								}
							}else {
								AppInfo.gotoLogin(OnlineCarListActivity.this);
							}
						}
					});
					tvNum.setText(date.totalWaybill);
					try {
						// A null or non-numeric rate clears the bar to zero.
						rbPerson.setRating(Float.parseFloat(date.goodCommentRate));
					} catch (Exception e) {
						rbPerson.setRating(0);
					}
					tvCarNum.setText(date.vehicleNum);

					btnJiaRu.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Hands the presenter the carrier id, the adapter and the row entity.
							presenter.focusCarrier(date.carrierId, adapter, date);
						}
					});
					// 需要重新显示一下图片 这里没有做复用处理
					if("0".equals(date.personal_auth_status)){//个人认证状态
						imageView5.setVisibility(View.GONE);
					}else if ("1".equals(date.personal_auth_status) || "2".equals(date.personal_auth_status)) {
						imageView5.setVisibility(View.VISIBLE);
						imageView5.setImageResource(R.drawable.defaultauth);
					}else if ("3".equals(date.personal_auth_status)) {
						imageView5.setVisibility(View.VISIBLE);
						imageView5.setImageResource(R.drawable.real_name_auth);
					}
					// This block must run after the personal one, because enterprise status "3"
					// also hides the personal badge.
					if("0".equals(date.enterprise_auth_status)){//企业认证状态
						imageView6.setVisibility(View.GONE);
					}else if ("1".equals(date.enterprise_auth_status) || "2".equals(date.enterprise_auth_status)) {
						imageView6.setVisibility(View.VISIBLE);
						imageView6.setImageResource(R.drawable.defaultauth);
					}else if ("3".equals(date.enterprise_auth_status)) {
						imageView6.setVisibility(View.VISIBLE);
						imageView6.setImageResource(R.drawable.enterprise_auth);
						imageView5.setVisibility(View.GONE);
					}
					final String idCard_front = date.headImg;
					// Loads the head image URL built from headImg into the icon, and shows the
					// default head image when the load fails.
					Glide.with(context)
							.load(RalbeviaApi.getImg(idCard_front))
							.error(R.drawable.setting_head_default)
							.into(imgIcon);
					if (!TextUtils.isEmpty(idCard_front)) {
						imgIcon.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(getActivity(), ImageActivity.class);
								intent.putExtra("url", RalbeviaApi.getImg(idCard_front));
								startActivity(intent);
							}
						});
					} else {
						// The listener is cleared so a recycled row with no image does not open
						// the previous row's image.
						imgIcon.setOnClickListener(null);
					}

					// A carrier already added shows a grey, disabled button, so it cannot be added
					// twice.
					if (!date.isFavorite) {
						btnJiaRu.setText("加入我的车源");
						btnJiaRu.setBackgroundResource(R.drawable.common_submit_button);
						btnJiaRu.setClickable(true);
						btnJiaRu.setEnabled(true);
					}else {
						btnJiaRu.setText("已加到车源");
						btnJiaRu.setBackgroundResource(R.drawable.common_submit_button_grey);
						btnJiaRu.setClickable(false);
						btnJiaRu.setEnabled(false);
					}
				}
			}
		}
	}

	@Override
	public void noDate(int size) {
		// A size of 0 shows the empty-state frame, and any other size hides it.
		if (size==0) {
			framelayout.setVisibility(View.VISIBLE);
		}else {
			framelayout.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.tv_selectmodel)
	public void onClickSelectmodel() {
		String trim = tvSelectmodel.getText().toString().trim();
		// Switches to the map view of the same feature and closes this list screen.
		startActivity(new Intent(this, OnlineCargoMapActivity.class));
		finish();
	}
}
