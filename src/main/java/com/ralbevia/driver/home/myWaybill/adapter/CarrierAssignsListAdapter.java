/*
 * Lists carrier assignments. getView lets the base adapter fill each row, then attaches a
 * position-bound listener to the phone icon and the pound button. The phone icon opens a call
 * dialog for the row's phone_num. The pound button opens DriverPoundActivity with the row's
 * identifiers and driver details in a map extra and its status unchanged.
 */
package com.ralbevia.driver.home.myWaybill.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.home.myWaybill.activity.DriverPoundActivity;
import com.ralbevia.driver.myDialog.CallPhoneDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarrierAssignsListAdapter extends BaseListSimpleAdapter {


    List<String> list;

    Context context;
    List<Map<String, Object>> listData = new ArrayList<>();

    public CarrierAssignsListAdapter(Context context, List<Map<String, Object>> data, int resource) {
        super(context, data, resource);
        this.context = context;
        this.listData = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = super.getView(position, convertView, parent);


        ImageView callBtn = (ImageView) view.findViewById(R.id.phone);
        TextView poundBtn = (TextView) view.findViewById(R.id.poundBtn);
        // Listeners are created on each getView so a recycled row view is rebound to its current
        // position.
        callBtn.setOnClickListener(new btnListener(position));
        poundBtn.setOnClickListener(new btnListener(position));

        return view;

    }

    class btnListener implements View.OnClickListener {

        int position;

        btnListener(int position) {
            this.position = position;


        }

        @Override
        public void onClick(View v) {
            // Unlike AssignsListAdapter, the call goes to phone_num, the same number later placed
            // in the pound map, rather than a carrier_phone field.
            if (v.getId() == R.id.phone) {
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog();
                callPhoneDialog.show(context, "呼叫", (String) listData.get(position).get("phone_num"));
            } else if (v.getId() == R.id.poundBtn) {

                // Each value is cast to String, so a row field stored as another type fails here
                // with a ClassCastException; absent keys just give null.
                String waybill_id = (String) listData.get(position).get("waybill_id");
                String cargo_id = (String) listData.get(position).get("cargo_id");
                String detail_id = (String) listData.get(position).get("detail_id");
                String head_img = (String) listData.get(position).get("head_img");
                String plate_no = (String) listData.get(position).get("plate_no");
                String driver_name = (String) listData.get(position).get("driver_name");
                String phone_num = (String) listData.get(position).get("phone_num");
                String status = (String) listData.get(position).get("status");

                Intent intent = new Intent(context, DriverPoundActivity.class);
                Map<String, Object> map = new HashMap<>();
                map.put("waybill_id", waybill_id);
                map.put("cargo_id", cargo_id);
                map.put("detail_id", detail_id);
                map.put("head_img", head_img);
                map.put("plate_no", plate_no);
                map.put("phone_num", phone_num);
                map.put("driver_name", driver_name);
                // Status goes as its own extra beside the map and is not rewritten the way
                // AssignsListAdapter rewrites status 6.
                intent.putExtra("status", status);
                // Casting picks putExtra's Serializable overload, which HashMap satisfies.
                intent.putExtra("map", (Serializable) map);
                context.startActivity(intent);
            }

        }
    }

}
