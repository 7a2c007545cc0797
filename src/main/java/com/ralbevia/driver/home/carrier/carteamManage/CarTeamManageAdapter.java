/*
 * Adapts motorcade list entries to card rows, reusing recycled row views through a ViewHolder
 * stored as each view's tag. Each row's delete text sends that entry's motorcadeId to the
 * registered AdapterListenter, if one is set. The holder fills in only the motorcade name.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryMotorcadesOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class CarTeamManageAdapter extends ListDataAdapter<QueryMotorcadesOutBean.ResultEntity.ListEntity> {

    /**
     * Optional; while it is null, taps on a row's delete text do nothing.
     */
    private AdapterListenter adapterListenter;
    public interface AdapterListenter{
        void delect(String id);
    }
    public void setClickListener(AdapterListenter adapterListenter) {
        this.adapterListenter = adapterListenter;
    }

    public CarTeamManageAdapter(Context context, List<QueryMotorcadesOutBean.ResultEntity.ListEntity> data) {
        super(context, data);
    }
    /**
     * One shared field, reassigned on every getView call, so it refers to the holder of the row
     * drawn most recently.
     */
    ViewHolder viewHolder;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and bound once, and its holder is cached in the tag so recycled
        // rows skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.caream_manage_details_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final QueryMotorcadesOutBean.ResultEntity.ListEntity data=getItem(position);
        viewHolder.setData(context,data);
        // The click listener is set again on every bind because a recycled row may have shown a
        // different entry; the data captured here is the current one.
        viewHolder.tvCargoDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapterListenter!=null){
                    adapterListenter.delect(data.motorcadeId);
                }
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_carteam_cre_time)
        TextView tvCarteamCreTime;
        @Bind(R.id.carteam_name)
        TextView carteamName;
        @Bind(R.id.tv_car_nums)
        TextView tvCarNums;
        @Bind(R.id.tv_driver_nums)
        TextView tvDriverNums;
        @Bind(R.id.tv_cargo_delect)
        TextView tvCargoDelect;
        @Bind(R.id.cargo_tem)
        LinearLayout cargoTem;
        @Bind(R.id.card_view)
        CardView cardView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setData(Context context,QueryMotorcadesOutBean.ResultEntity.ListEntity item) {
            // A null item leaves the name view untouched, so a recycled row can still show the
            // previous entry's name.
            if (item != null) {
                this.carteamName.setText(item.motorcatdeName);
            }
        }
    }
}
