/*
 * Fills one list row per maintenance entry with its plate number, maintain date and maintain
 * content, using the vehicle_maintenance_items layout. A ViewHolder stored as the row's tag lets
 * recycled rows skip the view lookups.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

/**
 * The vehicles due for maintenance in VehicleMainpromptActivity: each row shows the plate number,
 * the maintain date and the maintain content. The rows use the same layout as
 * VehicleMaintenanceAdapter, which lists the same entries.
 */
public class VehicleMainpromptAdapter extends ListDataAdapter<QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity> {

    public VehicleMainpromptAdapter(Context context, List<QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // No recycled row is available, so one is inflated with the parent for its layout params
        // but not attached, since the ListView attaches it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.vehicle_maintenance_items, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows carry the holder set when they were inflated, so findViewById runs
            // once per row view.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity data = getItem(position);
        // All three fields are set on every call, so a recycled row never keeps text from the
        // entry it showed before.
        viewHolder.tvPlateNo.setText(data.plateNo);
        viewHolder.tvMaintenanceDate.setText(data.maintainDate);
        viewHolder.tvMaintenanceContext.setText(data.maintainContent);
        return convertView;
    }

    static class ViewHolder {
        TextView tvPlateNo;
        TextView tvMaintenanceDate;
        TextView tvMaintenanceContext;

        ViewHolder(View view) {
            tvPlateNo = (TextView) view.findViewById(R.id.tv_plate_no);
            tvMaintenanceDate = (TextView) view.findViewById(R.id.tv_maintenance_date);
            tvMaintenanceContext = (TextView) view.findViewById(R.id.tv_maintenance_context);
        }
    }
}
