/*
 * Binds followed consignors, one map of Object values per row, and gives each row a call button
 * and a delete button that share one listener class keyed on the view id. Calling goes through the
 * login and driver-auth checks and then opens CallPhoneDialog with the row's "consignor_phone".
 * Deleting asks for confirmation and sends carrierCancelFocus with the row's "consignor_id". On a
 * successful reply it drops the row from listData, toggles the hosting ConsignorListActivity's
 * empty-list text and refreshes the list. The delete path has no login or auth check.
 */
package com.ralbevia.driver.home.driver_chest.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.driver_chest.activity.ConsignorListActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierCancelFocusInBean;
import com.ralbevia.driver.model.bean.carrierCancelFocusOutBean;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.LoginDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ConsignorsListAdapter extends BaseListSimpleAdapter {
    List<String> list;
    Context context;
    /**
     * Values are Objects, so each read below casts to String, and a non-String value under a used
     * key throws ClassCastException.
     */
    List<Map<String, Object>> listData = new ArrayList<>();

    public ConsignorsListAdapter(Context context, List<Map<String, Object>> data, int resource) {
        super(context, data, resource);
        this.context = context;
        listData = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The row layout must contain both ids; otherwise findViewById yields null and the
        // setOnClickListener calls throw.
        ImageView driver_callBtn=(ImageView) view.findViewById(R.id.driver_callBtn);
        TextView delBtn=(TextView) view.findViewById(R.id.delBtn);
        // Two listeners per bind, each holding this position, replace the ones on a recycled view.
        driver_callBtn.setOnClickListener(new btnListener(position));
        delBtn.setOnClickListener(new btnListener(position));
        return view;
    }

    public void gotoLogin() {
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.show(context, "你还未登录，是否前往登录");
    }
    class btnListener implements View.OnClickListener {
        int position;

        btnListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.driver_callBtn) {
                if (Config.isLogin()) {
                    if (!Config.ifDriverAuth()) {
                        new TipDialog(context, "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                context.startActivity(new Intent(context, AuthActivity.class));
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // The phone value is cast, not converted, so it must already be a String.
                        new CallPhoneDialog().show(context, "呼叫",
                                (String) listData.get(position).get("consignor_phone"));
                    }
                } else {
                    gotoLogin();
                }
            }else if(v.getId()==R.id.delBtn){
                new TipDialog(mContext, "提示", "确认删除该关注的货主?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        CarrierCancelFocusInBean in =new CarrierCancelFocusInBean();
                        // Made final so the asynchronous callback can reach it, and looked up once
                        // so the request and the later removal use the same map.
                        final Map<String, Object> row = listData.get(position);
                        in.consignorId=(String)row.get("consignor_id");
                        // The dialog closes before the request goes out, and the outcome is
                        // reported only by toast.
                        dialog.dismiss();
                        RalbeviaApi.getRalbeviaServiceApi().carrierCancelFocus(in, new Callback<carrierCancelFocusOutBean>() {
                            @Override
                            public void success(carrierCancelFocusOutBean out, Response response) {
                                // When success is false, the list stays as it is and only a
                                // failure toast is shown.
                                if (out.success) {
                                    ToastUtil.show(context,"取消关注成功");
                                    // This removes the row that was confirmed in the dialog.
                                    // notifyDataSetChanged then rebinds every row, so the
                                    // remaining listeners pick up the shifted positions.
                                    listData.remove(row);
                                    // The cast below assumes the adapter was built with a
                                    // ConsignorListActivity context; any other context throws
                                    // ClassCastException here.
                                    if(listData.size()==0){
                                        ((ConsignorListActivity)context).getNoListTv().setVisibility(View.VISIBLE);
                                    }else{
                                        ((ConsignorListActivity)context).getNoListTv().setVisibility(View.GONE);
                                    }
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtil.show(context,"取消关注失败");
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A network or conversion failure shows the error's text and
                                // leaves the list unchanged.
                                ToastUtil.show(context, error.toString());
                            }

                        });
                    }
                });
            }

        }
    }
}
