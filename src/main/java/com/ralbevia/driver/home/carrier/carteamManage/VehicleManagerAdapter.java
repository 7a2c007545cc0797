/*
 * Feeds vehicle entries into a list view, filling one recycled row per item and passing its delete
 * and maintenance taps to a listener that the caller sets. getView inflates a row only when no
 * recycled view is given, and it keeps a ViewHolder in the view's tag. The holder fills in the
 * plate number, type, length and certification status. For delete, the listener receives the row
 * position together with the list given to the constructor; for maintenance, it receives the
 * vehicle ID.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryVehiclesOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 车辆列表Adapter
 */
public class VehicleManagerAdapter extends ListDataAdapter<QueryVehiclesOutBean.ResultEntity.ListEntity> {
    /**
     * This stays null until setClickListener is called, and until then the row buttons do nothing.
     */
    private AdapterListenter adapterListenter;

    /**
     * This is the same list reference passed to the super constructor. It is handed to the
     * listener on delete so the caller can remove the entry from it.
     */
    List<QueryVehiclesOutBean.ResultEntity.ListEntity> vehicleList;

    /**
     * Holds only the holder of the row being built by the latest getView call.
     */
    ViewHolder viewHolder;

    public VehicleManagerAdapter(Context context, List<QueryVehiclesOutBean.ResultEntity.ListEntity> list) {
        super(context, list);
       vehicleList= list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // stored in the tag. Otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.vehicle_manager_details_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final QueryVehiclesOutBean.ResultEntity.ListEntity data = getItem(position);

        final String vehicleId = data.vehicleId;
        viewHolder.setData(context, data);
        // The listeners are set again on every bind. Without this, a recycled row would keep the
        // position and ID of the item it showed before.
        viewHolder.tvDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter != null) {
                    adapterListenter.delect(position, vehicleList);
                    Logger.e("ddddddddddddddddd"+vehicleId);
                }

            }
        });

        viewHolder.tvMaintenance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter != null) {
                    adapterListenter.maintenance(vehicleId);
                }
            }
        });


        return convertView;
    }

    public void setClickListener(AdapterListenter listener) {
        adapterListenter = listener;
    }


    public interface AdapterListenter {
        void delect(int position, List<QueryVehiclesOutBean.ResultEntity.ListEntity> vehicleList);

        void maintenance(String vehicleId);
    }


    static class ViewHolder {
        @Bind(R.id.tv_cargo_des)
        TextView tvCargoDes;
        @Bind(R.id.tv_vehicle_no)
        TextView tvVehicleNo;
        @Bind(R.id.tv_vehicle_certification)
        TextView tvVehicleCertification;
        @Bind(R.id.textView31)
        TextView textView31;
        @Bind(R.id.tv_vehicle_details)
        TextView tvVehicleDetails;
        @Bind(R.id.tv_delect)
        TextView tvDelect;
        @Bind(R.id.tv_maintenance)
        TextView tvMaintenance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Returns at once on a null item, which leaves the row's previous text in place.
         */
        public void setData(Context context, QueryVehiclesOutBean.ResultEntity.ListEntity data) {
            if (data == null) {
                return;
            }

            tvVehicleNo.setText(data.plateNo);
            // Joins the type name and the length name with a full-width comma.
            tvVehicleDetails.setText(data.vehicleTypeName + "，" + data.vehicleLengthName);

            // Maps status codes 1, 2 and 3 to "under review", "not passed" and "passed". Any other
            // code leaves the label's text unchanged.
            String authStayus = data.authStatus;
            if (authStayus.equals("1")) {
                tvVehicleCertification.setText("平台认证审核中");
            } else if (authStayus.equals("2")) {
                tvVehicleCertification.setText("未通过平台认证");
            } else if (authStayus.equals("3")) {
                tvVehicleCertification.setText("通过平台认证");
            }
        }
    }
}
