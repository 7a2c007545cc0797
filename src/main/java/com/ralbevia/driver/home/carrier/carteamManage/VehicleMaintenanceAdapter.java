/*
 * Adapter that fills the maintenance list one row per entry: plate number, maintenance date and
 * content. getView inflates a row once and keeps its ViewHolder in the row's tag, so recycled rows
 * skip the view lookups and only rebind their data.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class VehicleMaintenanceAdapter extends ListDataAdapter<QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity> {

    /**
     * Holds only the holder of the most recent row; getView overwrites it on each call.
     */
    ViewHolder viewHolder;

    public VehicleMaintenanceAdapter(Context context, List<QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The inflated row has no parent, so its layout parameters come from the list when it
            // is attached.
            convertView = LayoutInflater.from(context).inflate(R.layout.vehicle_maintenance_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity data = getItem(position);
        viewHolder.setData(context, data);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_plate_no)
        TextView tvPlateNo;
        @Bind(R.id.tv_maintenance_date)
        TextView tvMaintenanceDate;
        @Bind(R.id.tv_maintenance_context)
        TextView tvMaintenanceContext;
        @Bind(R.id.card_view)
        CardView cardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setData(Context context, QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity data) {
            // A null entry leaves a recycled row still showing the text of its previous item.
            if (data != null) {
                tvPlateNo.setText(data.plateNo);
                tvMaintenanceDate.setText(data.maintainDate);
                tvMaintenanceContext.setText(data.maintainContent);
            }
        }
    }
}
