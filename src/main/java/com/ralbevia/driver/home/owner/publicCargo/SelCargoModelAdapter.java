/*
 * Backs a list of saved cargo templates, drawing each one as a row with its start and end areas
 * and its goods type. getView inflates or recycles a row, then fills it through the ViewHolder. It
 * also wires that row's delete label to an optional AdapterListenter. The delete callback gets the
 * row position plus the same list object the adapter was built with, so the listener can remove
 * the entry and refresh the adapter.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.GetCargoTemplatesOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class SelCargoModelAdapter extends ListDataAdapter<GetCargoTemplatesOutBean.ResultEntity.ListEntity> {
    /**
     * Keeps the list reference given to the constructor, so delete callbacks hand out the same
     * object that was passed to super.
     */
    private List<GetCargoTemplatesOutBean.ResultEntity.ListEntity> TemList;

    public SelCargoModelAdapter(Context context, List<GetCargoTemplatesOutBean.ResultEntity.ListEntity> list) {
        super(context, list);
        this.TemList = list;
    }

    /**
     * Kept as a single field instead of a local, and reassigned on every getView call. It only
     * points at the holder of the row being bound right now.
     */
    ViewHolder viewHolder;

    public View getView(final int position, View convertView, ViewGroup parent) {

        // A null convertView means no row is being recycled, so a new one is inflated and its
        // holder is stored as the tag. Recycled rows reuse the holder from their tag, which skips
        // the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cargo_tem_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        GetCargoTemplatesOutBean.ResultEntity.ListEntity data = getItem(position);
        viewHolder.setData(context, data);
        final String templateId = data.templateId;

        // The listener is replaced on each bind, so a recycled row reports its current position
        // rather than the one it had before. Nothing happens if no AdapterListenter has been set.
        viewHolder.tvDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter != null) {
                    adapterListenter.delect(position, TemList);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.tv_cargo_des)
        TextView tvCargoDes;
        @Bind(R.id.tv_start)
        TextView tvStart;
        @Bind(R.id.tv_end)
        TextView tvEnd;
        @Bind(R.id.tv_delect)
        TextView tvDelect;
        @Bind(R.id.card_view)
        CardView cardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Leaves the row unchanged when data is null. An empty startArea or endArea leaves that
         * label with whatever text it already had, which for a recycled row may belong to an
         * earlier item.
         */
        public void setData(Context ctx, GetCargoTemplatesOutBean.ResultEntity.ListEntity data) {
            if (data != null) {
                if (!TextUtils.isEmpty(data.startArea)) {
                    // AddrUtil is one shared instance: initProvinceDatas loads the area first, and
                    // the getters after it read the result. The end-area block below reloads it,
                    // so these reads must happen before that reload.
                    AddrUtil.getInstance().initProvinceDatas(ctx, data.startArea);
                    String proves = AddrUtil.getInstance().getProvince();
                    String citys = AddrUtil.getInstance().getCity();
                    String districts = AddrUtil.getInstance().getDistrict();
                    // Shows only the province when no city comes back; otherwise it shows
                    // "province-city". The district is read but not shown.
                    if (TextUtils.isEmpty(citys)) {
                        tvStart.setText(proves);
                    } else
                        tvStart.setText(proves + "-" + citys);
                }
                if (!TextUtils.isEmpty(data.endArea)) {
                    AddrUtil.getInstance().initProvinceDatas(ctx, data.endArea);
                    String proves = AddrUtil.getInstance().getProvince();
                    String citys = AddrUtil.getInstance().getCity();
                    String districts = AddrUtil.getInstance().getDistrict();
                    if (TextUtils.isEmpty(citys)) {
                        tvEnd.setText(proves);
                    } else
                        tvEnd.setText(proves + "-" + citys);
                }
                tvCargoDes.setText(data.goodsTypeName);
            }
        }
    }

    /**
     * Stays null until setClickListener is called. getView checks for null before calling it.
     */
    private AdapterListenter adapterListenter;

    /**
     * 设置按钮点击监听接口
     */
    public void setClickListener(AdapterListenter listener) {
        this.adapterListenter = listener;
    }


    /**
     * 点击按钮事件内部接口回调
     */
    public interface AdapterListenter {
        /**
         * position indexes into temList, which is the adapter's own list. Removing an entry from
         * it and calling notifyDataSetChanged updates the rows.
         */
        void delect(int position, List<GetCargoTemplatesOutBean.ResultEntity.ListEntity> temList);
    }

}
