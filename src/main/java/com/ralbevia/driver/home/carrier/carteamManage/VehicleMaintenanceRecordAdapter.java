/*
 * Renders maintenance records as rows showing content and date, each with edit and delete actions
 * forwarded to one AdapterListenter. getView recycles rows through a ViewHolder stored as the
 * row's tag, so views are looked up once per inflated row. It then fills the holder and rebinds
 * both action listeners to the current position and record. The list given to the constructor is
 * kept both by the superclass and in vehicleMianlist, and delete hands that same list reference to
 * the listener.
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
import com.ralbevia.driver.model.bean.QueryVehicleMaintainsOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class VehicleMaintenanceRecordAdapter extends ListDataAdapter<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> {
    private List<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> vehicleMianlist;

    ViewHolder viewHolder;

    public VehicleMaintenanceRecordAdapter(Context context, List<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> list) {
        super(context, list);
        vehicleMianlist = list;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Only a new row is inflated and bound; a recycled row already carries its holder in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.maintenance_record_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final QueryVehicleMaintainsOutBean.ResultEntity.ListEntity data = getItem(position);
        String maintainId = data.maintainId;
        // Listeners below are reattached on every call, because a recycled row may now stand for
        // another position and record.
        viewHolder.setData(context, data);

        //编辑某条保养记录
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored until setClickListener has supplied a listener.
                if (adapterListenter != null) {
                    adapterListenter.edit(data);
                }
            }
        });
        //删除某条保养记录
        viewHolder.tvDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除该条记录
                if (adapterListenter != null) {
                    // Passes the full list kept at construction together with the row position,
                    // not the single record.
                    adapterListenter.delect(position, vehicleMianlist);
                }
            }
        });
        return convertView;
    }

    public interface AdapterListenter {
        void delect(int position, List<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> vehicleMianlist);

        void edit(QueryVehicleMaintainsOutBean.ResultEntity.ListEntity data);
    }


    private AdapterListenter adapterListenter;

    public void setClickListener(AdapterListenter listener) {
        this.adapterListenter = listener;
    }

    static class ViewHolder {
        @Bind(R.id.tv_maintenance_content)
        TextView tvMaintenanceContent;
        @Bind(R.id.tv_maintenance_date)
        TextView tvMaintenanceDate;
        @Bind(R.id.tv_edit)
        TextView tvEdit;
        @Bind(R.id.tv_delect)
        TextView tvDelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setData(Context context, QueryVehicleMaintainsOutBean.ResultEntity.ListEntity data) {
            // A null record leaves the row's previous text in place.
            if (data != null) {
                tvMaintenanceContent.setText(data.maintainContent);
                tvMaintenanceDate.setText(data.maintainDate);
            }
        }
    }
}
