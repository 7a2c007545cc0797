/*
 * Renders each waybill row from a list of string maps and, in the owner app, picks the visible
 * action buttons from the row's "status" value. Each button gets a btnListener holding the row
 * position, and the listener dispatches on the clicked view id. The location, pound and comment
 * buttons open an activity with the row's waybill_id, and the call button opens a phone dialog
 * with carrier_phone. The pay, over and confirm buttons first show a TipDialog; its click callback
 * sends a request through RalbeviaApi. On success the callback shows the server message, dismisses
 * the dialog and reloads the hosting detail activity.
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
import com.ralbevia.driver.home.myWaybill.activity.Owner_MyWaybillDetailActivity;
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

public class OwnerListAdapter extends BaseListSimpleAdapter {
    /**
     * These button fields are reassigned on every getView call, so they always point at the most
     * recently bound row's views. Click handling never reads them; it finds its row through the
     * listener's stored position.
     */
    private TextView poundBtn;
    private TextView payBtn;
    private TextView confirmBtn;
    private TextView commentBtn,overBtn;
    Context context;
    List<String> list;
    /**
     * The constructor replaces this empty list with the caller's list reference, so row lookups
     * see any later changes the caller makes to that list.
     */
    List<Map<String, String>> listData = new ArrayList<>();
    private TextView statusTv;

    public OwnerListAdapter(Context context, List<Map<String, String>> data, int resources) {
        super(context, data, resources);
        this.context = context;
        listData = data;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter supplies the row view, new or recycled; everything below only adjusts
        // visibility, text and listeners on it.
        View view = super.getView(position, convertView, parent);
        TextView carLocationBtn = (TextView) view.findViewById(R.id.carLocationBtn);
        poundBtn = (TextView) view.findViewById(R.id.poundBtn);
        payBtn = (TextView) view.findViewById(R.id.payBtn);
        confirmBtn = (TextView) view.findViewById(R.id.confirmBtn);
        commentBtn = (TextView) view.findViewById(R.id.commentBtn);
        overBtn = (TextView) view.findViewById(R.id.overBtn);
        statusTv = (TextView) view.findViewById(R.id.status);

        TextView plan = (TextView) view.findViewById(R.id.plan);
        LinearLayout layout_wid = (LinearLayout) view.findViewById(R.id.wabill_no_layout);
        // These settings are applied on every bind, so a recycled row cannot keep another layout
        // state for the waybill number and address blocks.
        layout_wid.setVisibility(View.VISIBLE);
        plan.setText("运输方案");
        LinearLayout layout_content = (LinearLayout) view.findViewById(R.id.addr_content);
        layout_content.setVisibility(View.GONE);

        LinearLayout numLayout=(LinearLayout) view.findViewById(R.id.numLayout);

        ImageView enterpriseAuthStatus= (ImageView) view.findViewById(R.id.enterprise_auth_status);
        ImageView personalAuthStatus=(ImageView)view.findViewById(R.id.personal_auth_status);
        // Both badges are hidden first so a recycled row never keeps an old badge. The enterprise
        // badge wins: when both statuses are "3", only it shows. Each row map must hold both keys,
        // because calling equals on a missing value throws NullPointerException.
        enterpriseAuthStatus.setVisibility(View.GONE);
        personalAuthStatus.setVisibility(View.GONE);
        if(listData.get(position).get("enterprise_auth_status").equals("3")){
            enterpriseAuthStatus.setVisibility(View.VISIBLE);
            enterpriseAuthStatus.setImageResource(R.drawable.qyrz);
        }
        else if(listData.get(position).get("personal_auth_status").equals("3")){
            personalAuthStatus.setVisibility(View.VISIBLE);
            personalAuthStatus.setImageResource(R.drawable.smrz);
        }

        String status = StringUtil.removeNull(listData.get(position).get("status"));

        // Outside the owner app none of the status branches run, so the buttons keep whatever
        // visibility the inflated or recycled view already had.
        if (Config.isOwnerApp()) {
            // A recycled row may still show the previous row's action buttons; each status
            // below shows its own.
            payBtn.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.GONE);
            overBtn.setVisibility(View.GONE);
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
                // For "已到达" the row shows location, pound and confirm, with pay hidden; confirmBtn
                // then triggers the confirmReceipt request below.
                numLayout.setVisibility(View.VISIBLE);
                carLocationBtn.setVisibility(View.VISIBLE);
                poundBtn.setVisibility(View.VISIBLE);
                confirmBtn.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
            } else if ("已支付".equals(status)) {
                numLayout.setVisibility(View.VISIBLE);
                poundBtn.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                overBtn.setVisibility(View.VISIBLE);
            } else if ("已了结".equals(status)) {
                numLayout.setVisibility(View.VISIBLE);
                poundBtn.setVisibility(View.VISIBLE);
                overBtn.setVisibility(View.GONE);
                // The comment button appears only when carrier_level is exactly the empty string;
                // a missing key yields null, and the button stays hidden from the reset above.
                if("".equals(listData.get(position).get("carrier_level")))
                    commentBtn.setVisibility(View.VISIBLE);
            } else if ("待付款".equals(status)) {
                poundBtn.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.VISIBLE);
                confirmBtn.setVisibility(View.GONE);
            } else {
                // Any other status, including an empty one, only changes the status label; every
                // action button stays hidden from the reset at the top of this block.
                statusTv.setText("已评价");
            }
        }

        ImageView callBtn = (ImageView) view.findViewById(R.id.driver_callBtn);

        // Each bind creates a fresh listener per button with the current position, so a recycled
        // view's buttons act on the row now shown, not the row it showed before.
        carLocationBtn.setOnClickListener(new btnListener(position));
        poundBtn.setOnClickListener(new btnListener(position));
        payBtn.setOnClickListener(new btnListener(position));
        commentBtn.setOnClickListener(new btnListener(position));
        callBtn.setOnClickListener(new btnListener(position));
        overBtn.setOnClickListener(new btnListener(position));
        confirmBtn.setOnClickListener(new btnListener(position));
        return view;
    }

    /**
     * One listener class serves all seven buttons. It looks up the row in listData by the captured
     * position and branches on the clicked view's id.
     */
    class btnListener implements View.OnClickListener {
        int position;

        btnListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.carLocationBtn) {
                Intent intent = new Intent(context, PositionListActivity.class);
                intent.putExtra("waybill_id", listData.get(position).get("waybill_id"));
                context.startActivity(intent);
            } else if (v.getId() == R.id.poundBtn) { //生成磅单btn
                Intent intent = new Intent(context, PoundActivity.class);
                intent.putExtra("waybill_id", listData.get(position).get("waybill_id"));
                context.startActivity(intent);
            } else if (v.getId() == R.id.payBtn) {
                // The payOrder request is built only inside the dialog's click callback, so
                // showing the dialog alone sends nothing.
                new TipDialog(context, "提示",
                        "确认已将货款支付给承运人后再点击确认付款，是否确认?",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                PayOrderInBean in = new PayOrderInBean();
                                // The pay request uses the waybillId field, while the over and
                                // confirm requests set waybill_id on OverInBean; both take the
                                // row's "waybill_id" value.
                                in.waybillId = listData.get(position).get("waybill_id");
                                RalbeviaApi.getRalbeviaServiceApi().payOrder(
                                        in,
                                        new Callback<PayOrderOutBean>() {
                                            @Override
                                            public void success(
                                                    PayOrderOutBean out, Response response) {
                                                // The server message is shown whether success is
                                                // true or false, but only success dismisses the
                                                // dialog and refreshes; on false the dialog stays
                                                // open.
                                                if (out.success) {
                                                    ToastUtil.show(context, out.message);
                                                    // After dismissing, the inherited mContext is cast
                                                    // to Owner_MyWaybillDetailActivity to reload its
                                                    // data. The adapter must be created in that
                                                    // activity, or the cast throws ClassCastException.
                                                    dialog.dismiss();

                                                    ((Owner_MyWaybillDetailActivity) mContext).refreshData();
                                                } else {
                                                    ToastUtil.show(context, out.message);
                                                }
                                            }

                                            @Override
                                            public void failure(RetrofitError error) {
                                                // Network and conversion failures show the
                                                // RetrofitError text and leave the dialog open, so
                                                // the user can retry from it.
                                                ToastUtil.show(context, error.toString());
                                            }
                                        });
                            }
                        });
            } else if (v.getId() == R.id.commentBtn) {
                Intent intent = new Intent(context, Owner_CommentActivity.class);
                intent.putExtra("waybill_id", listData.get(position).get("waybill_id"));
                context.startActivity(intent);
            } else if (v.getId() == R.id.driver_callBtn) {
                // The dialog receives the carrier's phone number straight from the row map.
                new CallPhoneDialog().show(context,"呼叫",listData.get(position).get("carrier_phone"));
            } else if (v.getId() == R.id.overBtn) {
                new TipDialog(context, "提示",
                        "请确认收到货款后再了结此单，是否确认?",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                OverInBean in = new OverInBean();
                                in.waybill_id = listData.get(position).get("waybill_id");
                                // Finishing an order goes through the user service API, while pay
                                // and confirm use the main service API. Its success path otherwise
                                // mirrors the pay flow.
                                RalbeviaApi.getRalbeviaUserServiceApi().finishOrder(
                                        in,
                                        new Callback<OverOutBean>() {
                                            @Override
                                            public void success(
                                                    OverOutBean out, Response response) {
                                                if (out.success) {
                                                    ToastUtil.show(context, out.message);
                                                    dialog.dismiss();

                                                    ((Owner_MyWaybillDetailActivity) mContext).refreshData();
                                                } else {
                                                    ToastUtil.show(context, out.message);
                                                }
                                            }

                                            @Override
                                            public void failure(RetrofitError error) {
                                                ToastUtil.show(context, error.toString());
                                            }
                                        });
                            }
                        });
            } else if (v.getId() == R.id.confirmBtn) {
                new TipDialog(context, "提示",
                        "请确认收到货后再确认,是否确认收货?",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                OverInBean in = new OverInBean();
                                in.waybill_id = listData.get(position).get("waybill_id");
                                // Confirming receipt reuses the OverInBean request and OverOutBean
                                // response types, sending only the waybill id.
                                RalbeviaApi.getRalbeviaServiceApi().confirmReceipt(
                                        in,
                                        new Callback<OverOutBean>() {
                                            @Override
                                            public void success(
                                                    OverOutBean out, Response response) {
                                                if (out.success) {
                                                    ToastUtil.show(context, out.message);
                                                    dialog.dismiss();

                                                    ((Owner_MyWaybillDetailActivity) mContext).refreshData();
                                                } else {
                                                    ToastUtil.show(context, out.message);
                                                }
                                            }

                                            @Override
                                            public void failure(RetrofitError error) {
                                                ToastUtil.show(context, error.toString());
                                            }
                                        });
                            }
                        });
            }
        }
    }
}
