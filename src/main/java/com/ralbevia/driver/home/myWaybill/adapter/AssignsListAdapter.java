/*
 * Lists a driver's assignments. getView lets the base adapter bind each row from its map, then
 * sets the in-progress or finished label from status, shows a time and attaches listeners. A click
 * on the pound button opens DriverPoundActivity with selected row fields packed into a map extra.
 * A click on the call button opens a dialog for the carrier's phone. Rows are read from listData,
 * the same list given to the base adapter.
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

public class AssignsListAdapter extends BaseListSimpleAdapter {


    List<String> list;

    Context context;
    List<Map<String, Object>> listData = new ArrayList<>();

    /**
     * Set for each row. A row without "achieve_time" shows no completion time.
     */
    private String achieve_time;

    public AssignsListAdapter(Context context, List<Map<String, Object>> data, int resource) {
        super(context, data, resource);
        this.context = context;
        this.listData = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = super.getView(position, convertView, parent);

        //电话
        ImageView callBtn = (ImageView) view.findViewById(R.id.callBtn);
        //加磅
        TextView PoundBtn = (TextView) view.findViewById(R.id.poundBtn);
        //运输方案
        TextView plan = (TextView) view.findViewById(R.id.plan);
        //进行中
        TextView ingTv = (TextView) view.findViewById(R.id.ingTv);
        //已结束
        TextView doneTv = (TextView) view.findViewById(R.id.doneTv);

        //完成时间
        TextView timeTv = (TextView) view.findViewById(R.id.timeTv);

        // status must be present in every row, since equals is called on it; codes 5, 6 and 7 show
        // the finished label and any other, such as 3, shows the in-progress one, and both
        // branches set both labels because row views can be reused.
        String status = (String) listData.get(position).get("status");


        //状态为5、6、7时显示【已结束】
        if (status.equals("5") || status.equals("6") || status.equals("7")) {
            doneTv.setVisibility(View.VISIBLE);
            ingTv.setVisibility(View.GONE);
        } else {
            ingTv.setVisibility(View.VISIBLE);
            doneTv.setVisibility(View.GONE);
        }


        String confirm_time = (String) listData.get(position).get("confirm_time");
        // Resetting to null matters because the field is shared by all rows; skipping it would
        // carry an earlier row's time over.
        if (listData.get(position).containsKey("achieve_time")) {
            achieve_time = (String) listData.get(position).get("achieve_time");
        } else {
            achieve_time = null;
        }
        // A non-empty confirm_time wins; an empty one falls back to achieve_time, so "" with an
        // achieve_time set shows that achieve_time. confirm_time itself must not be null.
        if (!confirm_time.equals("")) {
            timeTv.setText(confirm_time);
        } else {
            timeTv.setText(achieve_time);
        }
        plan.setText("运输方案");


        //点击事件
        PoundBtn.setOnClickListener(new btnListener(position));
        // A fresh listener per bind captures the current position, so a reused row view acts on
        // the row it now shows.
        callBtn.setOnClickListener(new btnListener(position));

        return view;

    }

    /**
     * One listener class serves both buttons and branches on the clicked view's id.
     */
    class btnListener implements View.OnClickListener {

        int position;

        btnListener(int position) {
            this.position = position;


        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.poundBtn) {
                Intent intent = new Intent(context, DriverPoundActivity.class);
                intent.putExtra("", false);
                Map<String, Object> map = new HashMap<>();
                map.put("waybill_id", listData.get(position).get("waybill_id"));
                map.put("cargo_id", listData.get(position).get("cargo_id"));
                map.put("detail_id", listData.get(position).get("detail_id"));
                map.put("head_img", listData.get(position).get("head_img"));
                map.put("plate_no", listData.get(position).get("plate_no"));
                map.put("phone_num", listData.get(position).get("phone_num"));
                map.put("driver_name", listData.get(position).get("driver_name"));
                map.put("closeChild", false);

                // Status 6 is replaced by a fixed text label; other status codes are passed
                // through unchanged.
                String s = (String) listData.get(position).get("status");  //状态为6时传【已了结】
                if (s.equals("6")) {
                    intent.putExtra("status", "已了结");
                } else {
                    intent.putExtra("status", s);

                }
                // The cast selects the Serializable overload of putExtra, which HashMap satisfies,
                // so the map travels as a serialized extra.
                intent.putExtra("map", (Serializable) map);

                context.startActivity(intent);
            } else if (v.getId() == R.id.callBtn) {
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog();
                callPhoneDialog.show(context, "呼叫", (String) listData.get(position).get("carrier_phone"));
            }

        }
    }





}
