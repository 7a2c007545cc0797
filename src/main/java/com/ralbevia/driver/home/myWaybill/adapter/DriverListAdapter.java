/*
 * Binds waybill list rows: getView sets button visibility from the row's status text when
 * Config.isOwnerApp() is true, and attaches a btnListener to every button. Each btnListener keeps
 * the row position and the views found in that getView call. Taps either open an activity with the
 * row's waybill_id or confirm through a TipDialog and then call the Retrofit API asynchronously.
 * On success the row's views are switched directly to the next status; on failure a toast is
 * shown. Row data is read from listData by position and never written.
 */
package com.ralbevia.driver.home.myWaybill.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.home.myWaybill.activity.Owner_CommentActivity;
import com.ralbevia.driver.home.myWaybill.activity.PositionListActivity;
import com.ralbevia.driver.home.myWaybill.activity.PoundActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.OverInBean;
import com.ralbevia.driver.model.bean.OverOutBean;
import com.ralbevia.driver.model.bean.PayOrderInBean;
import com.ralbevia.driver.model.bean.PayOrderOutBean;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.StringUtil;
import com.ralbevia.driver.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverListAdapter extends BaseListSimpleAdapter {
	// //定义的变量
	List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
	// 定义上下文
	Context context;
	List<String> list;

	public DriverListAdapter(Context context, List<Map<String, String>> listData, int res) {

		super(context, listData, res);
		// 初始化上下文和数据
		this.context = context;
		this.listData = listData;

	}

	/**
	 * Overwritten on every getView call, so they always refer to the row bound last; btnListener
	 * copies them when it is created so its callbacks keep the right row.
	 */
	private TextView poundBtn;
	private TextView payBtn;
	private TextView confirmBtn;
	private TextView commentBtn;
	private TextView overBtn;

	private TextView statusTv;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = super.getView(position, convertView, parent);
		TextView carLocationBtn = (TextView) v.findViewById(R.id.carLocationBtn);
		poundBtn = (TextView) v.findViewById(R.id.poundBtn);
		payBtn = (TextView) v.findViewById(R.id.payBtn);
		confirmBtn = (TextView) v.findViewById(R.id.confirmBtn);
		commentBtn = (TextView) v.findViewById(R.id.commentBtn);
		overBtn = (TextView) v.findViewById(R.id.overBtn);
		statusTv = (TextView) v.findViewById(R.id.status);
		TextView plan = (TextView) v.findViewById(R.id.plan);
		LinearLayout wabill_no_layout = (LinearLayout) v.findViewById(R.id.wabill_no_layout);
		// Fixed per-row setup: on every bind the waybill number block is shown, the plan label
		// gets fixed text and the address block is hidden.
		wabill_no_layout.setVisibility(View.VISIBLE);
		plan.setText("运输方案");
		LinearLayout addr_content = (LinearLayout) v.findViewById(R.id.addr_content);
		addr_content.setVisibility(View.GONE);

		// Status is matched by exact text. In the driver app this method does not change button
		// visibility. In the owner app, for any other status, only the confirm, pay and comment
		// buttons are hidden.
		String status = StringUtil.removeNull(listData.get(position).get("status"));

		// 货主端按钮逻辑
		if (Config.isOwnerApp()) {
			// Hidden first so each status branch only turns on what it needs; a status that
			// matches no branch leaves these three hidden and leaves carLocationBtn and poundBtn
			// as they were.
			confirmBtn.setVisibility(View.GONE);
			payBtn.setVisibility(View.GONE);
			commentBtn.setVisibility(View.GONE);
			if ("运输前".equals(status)) {
				carLocationBtn.setVisibility(View.VISIBLE);
				poundBtn.setVisibility(View.GONE);
			} else if ("运输中".equals(status)) {
				carLocationBtn.setVisibility(View.VISIBLE);
				poundBtn.setVisibility(View.VISIBLE);
				confirmBtn.setVisibility(View.GONE);
				payBtn.setVisibility(View.GONE);
			} else if ("已到达".equals(status)) {
				carLocationBtn.setVisibility(View.VISIBLE);
				poundBtn.setVisibility(View.VISIBLE);
				confirmBtn.setVisibility(View.VISIBLE);
				payBtn.setVisibility(View.GONE);
			} else if ("已支付".equals(status)) {
				poundBtn.setVisibility(View.VISIBLE);
			} else if ("已了结".equals(status)) {
				poundBtn.setVisibility(View.VISIBLE);
				// Only an exact empty carrier_level shows the comment button; a missing key yields
				// null and keeps it hidden.
				if ("".equals(listData.get(position).get("carrier_level"))) {// 未评论
					commentBtn.setVisibility(View.VISIBLE);
				}
			} else if ("待付款".equals(status)) {
				carLocationBtn.setVisibility(View.VISIBLE);
				poundBtn.setVisibility(View.VISIBLE);
				payBtn.setVisibility(View.VISIBLE);
			}
		}

		ImageView callBtn = (ImageView) v.findViewById(R.id.driver_callBtn);

		// Each bind makes a new listener for each button, holding this position and the views just
		// looked up; onClick picks the action by the clicked view's id.
		carLocationBtn.setOnClickListener(new btnListener(position));
		poundBtn.setOnClickListener(new btnListener(position));
		payBtn.setOnClickListener(new btnListener(position));
		commentBtn.setOnClickListener(new btnListener(position));
		callBtn.setOnClickListener(new btnListener(position));
		overBtn.setOnClickListener(new btnListener(position));
		confirmBtn.setOnClickListener(new btnListener(position));
		return v;
	}

	/**
	 * Handles every row button: the view id decides whether to open an activity, show the call
	 * dialog, or run an API request after confirmation.
	 */
	class btnListener implements View.OnClickListener {
		int position;
		// This row's views, taken when the listener is made in getView.
		private final TextView payBtn = DriverListAdapter.this.payBtn;
		private final TextView confirmBtn = DriverListAdapter.this.confirmBtn;
		private final TextView commentBtn = DriverListAdapter.this.commentBtn;
		private final TextView overBtn = DriverListAdapter.this.overBtn;
		private final TextView statusTv = DriverListAdapter.this.statusTv;

		btnListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			// The location, pound and comment screens each receive only the row's waybill_id
			// extra, which is null if the key is absent.
			if (v.getId() == R.id.carLocationBtn) {
				Intent intent = new Intent(context, PositionListActivity.class);
				intent.putExtra("waybill_id", listData.get(position).get("waybill_id"));
				context.startActivity(intent);
			} else if (v.getId() == R.id.poundBtn) {
				Intent intent = new Intent(context, PoundActivity.class);
				intent.putExtra("waybill_id", listData.get(position).get("waybill_id"));
				context.startActivity(intent);
			} else if (v.getId() == R.id.payBtn) {
				// The request is sent only from the TipDialog listener, and that listener's dialog
				// is kept so a successful reply can dismiss it.
				new TipDialog(context, "提示", "确认已将货款支付给承运人后再点击确认付款，是否确认?", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, int which) {
						PayOrderInBean in = new PayOrderInBean();
						in.waybillId = listData.get(position).get("waybill_id");
						RalbeviaApi.getRalbeviaServiceApi().payOrder(in, new Callback<PayOrderOutBean>() {
							@Override
							public void failure(RetrofitError error) {
								// Network or conversion errors show the error text; the dialog
								// stays open and nothing in the row changes.
								ToastUtil.show(context, error.toString());
							}

							@Override
							public void success(PayOrderOutBean out, Response response) {
								// The row is updated in place and listData is not changed. When
								// out.success is false, the server message is shown and the
								// dialog stays open.
								if (out.success) {
									ToastUtil.show(context, out.message);
									payBtn.setVisibility(View.GONE);
									statusTv.setText("已支付");
									dialog.dismiss();
								} else {
									ToastUtil.show(context, out.message);
								}
							}
						});

					}
				});
			} else if (v.getId() == R.id.commentBtn) {
				Intent intent = new Intent(context, Owner_CommentActivity.class);

				intent.putExtra("waybill_id", listData.get(position).get("waybill_id"));
				context.startActivity(intent);
			} else if (v.getId() == R.id.driver_callBtn) {
				CallPhoneDialog callPhoneDialog = new CallPhoneDialog();
				// Dials the row's carrier_phone through CallPhoneDialog with a fixed title.
				callPhoneDialog.show(context, "呼叫", listData.get(position).get("carrier_phone"));
			} else if (v.getId() == R.id.overBtn) {
				// Finishing goes through the user service API, unlike pay and confirm; on success
				// the row switches to 已了结, with the comment button shown and the finish button
				// hidden.
				new TipDialog(context, "提示", "请确认收到货款后再了结此单，是否确认?", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, int which) {

						OverInBean in = new OverInBean();
						in.waybill_id = listData.get(position).get("waybill_id");

						RalbeviaApi.getRalbeviaUserServiceApi().finishOrder(in, new Callback<OverOutBean>() {

							@Override
							public void failure(RetrofitError error) {
								ToastUtil.show(context, error.toString());
							}

							@Override
							public void success(OverOutBean out, Response response) {
								// As with payment, only the row's views change; listData still
								// holds the old status, so a later getView for this position reads
								// the old status again.
								if (out.success) {
									ToastUtil.show(context, out.message);
									commentBtn.setVisibility(View.VISIBLE);
									overBtn.setVisibility(View.GONE);
									statusTv.setText("已了结");
									dialog.dismiss();
								} else {
									ToastUtil.show(context, out.message);
								}
							}
						});
					}
				});
			} else if (v.getId() == R.id.confirmBtn) {
				new TipDialog(context, "提示", "请确认收到货后再确认,是否确认?", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, int which) {

						OverInBean in = new OverInBean();
						in.waybill_id = listData.get(position).get("waybill_id");

						// In the owner app the confirm button is visible only for 已到达, so success
						// here moves the row to 待付款: the confirm button is hidden and the pay
						// button shown, as getView shows for that status.
						RalbeviaApi.getRalbeviaServiceApi().confirmReceipt(in, new Callback<OverOutBean>() {

							@Override
							public void failure(RetrofitError error) {
								ToastUtil.show(context, error.toString());
							}

							@Override
							public void success(OverOutBean out, Response response) {
								if (out.success) {
									ToastUtil.show(context, out.message);
									confirmBtn.setVisibility(View.GONE);
									payBtn.setVisibility(View.VISIBLE);
									statusTv.setText("待付款");
									dialog.dismiss();
								} else {
									ToastUtil.show(context, out.message);
								}
							}
						});
					}
				});
			}
		}

	}

}
