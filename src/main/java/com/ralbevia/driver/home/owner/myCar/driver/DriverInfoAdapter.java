/*
 * Adapts a list of driver entries to list rows. getView inflates a row only when no recycled view
 * is given, and stores a ViewHolder as that view's tag so that reuse skips the view lookups. It
 * then passes the position's entry to setDate, which fills in the masked name and the location
 * line and shows or hides three badges.
 */
package com.ralbevia.driver.home.owner.myCar.driver;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryDriversOfCarrierOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class DriverInfoAdapter extends ListDataAdapter<QueryDriversOfCarrierOutBean.ResultEntity.ListEntity> {
    /**
     * Holds only the holder of the row most recently built or reused, since each getView call
     * overwrites it.
     */
    ViewHolder viewHolder;

    public DriverInfoAdapter(Context context, List<QueryDriversOfCarrierOutBean.ResultEntity.ListEntity> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates with a null parent, so the row is not attached here, and the list attaches
            // the view that is returned.
            convertView = LayoutInflater.from(context).inflate(R.layout.driver_infoitem_activity, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QueryDriversOfCarrierOutBean.ResultEntity.ListEntity date = getItem(position);
        viewHolder.setDate(context, date);
        return convertView;
    }

    class ViewHolder {

            @Bind(R.id.me_tvName)
            TextView meTvName;
            @Bind(R.id.location)
            TextView location;
            @Bind(R.id.imageView4)
            ImageView imageView4;
            @Bind(R.id.imageView5)
            ImageView imageView5;
            @Bind(R.id.imageView6)
            ImageView imageView6;

        ViewHolder(View v) {
            ButterKnife.bind(this,v);
        }

        public void setDate(Context context,QueryDriversOfCarrierOutBean.ResultEntity.ListEntity date){
            if (date != null) {
                meTvName.setText(AppInfo.driverNameStrToStar(date.name));
                // An empty or null location_time shows a fixed message and hides imageView6;
                // otherwise the time string is shown and imageView6 is made visible.
                if(TextUtils.isEmpty(date.location_time)){
                    location.setText("他还没有最近位置信息");
                    imageView6.setVisibility(View.GONE);
                }else {
                    location.setText(date.location_time);
                    imageView6.setVisibility(View.VISIBLE);
                }
                // Each badge shows only when its status string equals "3" and is hidden for any
                // other value, which also resets rows that were recycled with the badge visible.
                if (date.personal_auth_status.equals("3")) {
                    imageView4.setVisibility(View.VISIBLE);
                    imageView4.setImageResource(R.drawable.real_name_auth);
                } else {
                    imageView4.setVisibility(View.GONE);
                }
                if (date.driver_auth_status.equals("3")) {
                    imageView5.setVisibility(View.VISIBLE);
                    imageView5.setImageResource(R.drawable.vehicle_auth);
                } else {
                    imageView5.setVisibility(View.GONE);
                }

            }
        }

    }
}
