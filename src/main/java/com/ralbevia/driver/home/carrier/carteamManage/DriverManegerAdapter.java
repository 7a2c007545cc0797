/*
 * Adapts the queried driver list for the list view, drawing one card per driver with name,
 * location time, and an auth icon and label. getView reuses a tagged ViewHolder per row and fills
 * it through setData. It also attaches a delete click that reports the row position and the
 * constructor's list to the AdapterListenter set by setClickListener. Without a listener, the
 * delete tap does nothing.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryDriversOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class DriverManegerAdapter extends ListDataAdapter<QueryDriversOutBean.ResultEntity.ListEntity> {
    private AdapterListenter adapterListenter;
    /**
     * Holds the list passed to the constructor; this is the list handed to the delete listener.
     */
    private List<QueryDriversOutBean.ResultEntity.ListEntity> drivlist;
    /**
     * Holds the holder of the row most recently drawn; each getView call overwrites it.
     */
    ViewHolder viewHolder;

    public DriverManegerAdapter(Context context, List<QueryDriversOutBean.ResultEntity.ListEntity> list) {
        super(context, list);
        drivlist = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        if (convertView == null) {
            // A new row is inflated, with its holder stored as the tag, only when no view is
            // offered for reuse; otherwise the tagged holder is taken back.
            convertView = LayoutInflater.from(context).inflate(R.layout.driver_manager_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QueryDriversOutBean.ResultEntity.ListEntity Data = (QueryDriversOutBean.ResultEntity.ListEntity) getItem(position);
        viewHolder.setData(context, Data);
        final  String driverId=Data.driverId;
        // The listener is replaced on every call, so a reused row reports its current position
        // rather than the one it was first drawn for.
        viewHolder.tvDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != adapterListenter) {
                    adapterListenter.delect(position, drivlist);
                }
            }
        });

        return convertView;
    }

    public void setClickListener(AdapterListenter listener) {
        adapterListenter = listener;
    }

    //View的Holder
    static class ViewHolder {
        @Bind(R.id.me_tvName)
        TextView meTvName;
        @Bind(R.id.ranting1)
        ImageView ranting1;
        @Bind(R.id.ranting2)
        ImageView ranting2;
        @Bind(R.id.ranting3)
        ImageView ranting3;
        @Bind(R.id.tv_audit)
        TextView tvAudit;
        @Bind(R.id.linearLayout6)
        LinearLayout linearLayout6;
        @Bind(R.id.textView31)
        TextView textView31;
        @Bind(R.id.tv_location_time)
        TextView tvLocationTime;
        @Bind(R.id.tv_delect)
        TextView tvDelect;
        @Bind(R.id.card_view)
        CardView cardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * @discription list数据与控件绑定
         */

        public void setData(Context context, QueryDriversOutBean.ResultEntity.ListEntity Data) {
            // A null item leaves the row's views as they were.
            if(Data!=null) {
                String driverAuthStatus = Data.driverAuthStatus;//----------------------------认证状态
                String personAuth = Data.personalAuthStatus;//----------------------------认证状态
                meTvName.setText(Data.driverName);
                tvLocationTime.setText(Data.locationTime);
                // The icon and the audit label are reset first; only statuses 1, 2 and 3 change them.
                ranting2.setImageDrawable(null);
                tvAudit.setText("");
                tvAudit.setVisibility(View.GONE);
                // For example, status 3 shows the real_name_auth icon with no label, 2 shows
                // defaultauth with a visible but empty label, and 1 shows defaultauth with
                // "(审核中)".
                if (personAuth.equals("3")) {
                    ranting2.setImageResource(R.drawable.real_name_auth);
                }
                //审核中
                if (personAuth.equals("2")) {
                    ranting2.setImageResource(R.drawable.defaultauth);
                    tvAudit.setVisibility(View.VISIBLE);
                }
                if (personAuth.equals("1")) {
                    ranting2.setImageResource(R.drawable.defaultauth);
                    tvAudit.setVisibility(View.VISIBLE);
                    tvAudit.setText("(审核中)");

                }
            }
        }
    }

    /**
     * Implemented by the activity to open its confirmation dialog for the given row.
     */
    public interface AdapterListenter {
        void delect(int position, List<QueryDriversOutBean.ResultEntity.ListEntity> drivlist);
    }
}
