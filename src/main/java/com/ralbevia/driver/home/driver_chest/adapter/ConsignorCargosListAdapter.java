/*
 * Binds cargo rows, each a map of string fields, through the base list adapter, then restyles two
 * labels on each row and makes the grab label clickable. A click on that label first checks login,
 * then driver auth, and a driver who is not yet authenticated gets a tip dialog that leads to
 * AuthActivity. For an authenticated driver, the row is copied into a ListEntity saved in Hawk
 * under "grad", and GradActivity is started with the cargo id as the "gradCargo" extra. The row's
 * data therefore travels both as an intent extra and as a Hawk entry.
 */
package com.ralbevia.driver.home.driver_chest.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.carrier.findCargo.GradActivity;
import com.ralbevia.driver.model.bean.QueryRouteCargosOutBean;
import com.ralbevia.driver.myDialog.LoginDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConsignorCargosListAdapter extends BaseListSimpleAdapter {
    List<String> list;
    Context context;
    /**
     * Holds the same list reference handed to the base adapter, so the positions passed to getView
     * index the rows being shown.
     */
    List<Map<String,String>> listData = new ArrayList<>();
    public ConsignorCargosListAdapter(Context context, List<Map<String, String>> data, int resource) {
        super(context, data, resource);
        this.context=context;
        listData=data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled through convertView, so each branch below sets both the background and
        // the text. Leaving either one unset would keep the previous row's look.
        View view=super.getView(position, convertView, parent);
        TextView tv_devidable=(TextView) view.findViewById(R.id.tv_devidable);
        // Every row map must hold "devidable", or this line throws. Only the value "1" changes the
        // label; other values restore the layout's label.
        if(listData.get(position).get("devidable").equals("1")){
            tv_devidable.setBackgroundResource(R.color.common_green);
            tv_devidable.setText("允许拆分");
        }else{
            tv_devidable.setBackgroundColor(0xFFE77918);
            tv_devidable.setText("不允许拆分");
        }

        TextView tv_grad=(TextView) view.findViewById(R.id.tv_grad);
        // Like "devidable", "grab_status" must be present in every row map, and only the value "1"
        // picks the first label.
        if(listData.get(position).get("grab_status").equals("1")){
            tv_grad.setText("已抢");
        }else{
            tv_grad.setText("抢单");
        }
        // A fresh listener bound to this position replaces any listener left on a recycled view,
        // so the click acts on the row now shown.
        tv_grad.setOnClickListener(new btnListener(position));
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

            if (v.getId() == R.id.tv_grad) {
                if(Config.isLogin()){
                    if(!Config.ifDriverAuth()){
                        new TipDialog(context, "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                context.startActivity(new Intent(context, AuthActivity.class));
                                dialog.dismiss();
                            }
                        });
                    }else{
                        Intent i=new Intent(context, GradActivity.class);
                        i.putExtra("gradCargo",listData.get(position).get("cargo_id"));

                        // Seven of the row's string fields are copied into the bean. A key absent
                        // from the map leaves the matching field null.
                        QueryRouteCargosOutBean.ResultEntity.ListEntity data=new QueryRouteCargosOutBean.ResultEntity.ListEntity();
                        data.cargoId=listData.get(position).get("cargo_id");
                        data.devidable=listData.get(position).get("devidable");
                        data.goodsNum=listData.get(position).get("goods_num");
                        data.goodsRemain=listData.get(position).get("goods_remain");
                        data.grabStatus=listData.get(position).get("grab_status");
                        data.status=listData.get(position).get("status");
                        data.goodsUnitName=listData.get(position).get("goods_unit_name");

                        // Stored under a fixed key before startActivity is called, so each grab
                        // overwrites the previous entry.
                        Hawk.put("grad",data);
                        context.startActivity(i);
                    }

                }else{
                    gotoLogin();
                }


            }

        }
    }

}
