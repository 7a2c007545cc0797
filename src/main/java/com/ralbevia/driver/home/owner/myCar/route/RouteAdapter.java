/*
 * Supplies the rows for the route list. getView inflates a row the first time, stores its holder
 * in the view's tag and reuses both when the list recycles the row, then fills the row from the
 * item at that position. The holder turns each route's start and end area values into province,
 * city and district text through the shared address helper. It writes both pairs of start and end
 * text views on every call, so recycled rows show no leftover values.
 */
package com.ralbevia.driver.home.owner.myCar.route;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryRoutesOfCarrierOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class RouteAdapter extends ListDataAdapter<QueryRoutesOfCarrierOutBean.ResultEntity.ListEntity> {

    /**
     * Holds the holder of the row that getView handled most recently. Each call reassigns it, so
     * it only means something within that call.
     */
    ViewHolder viewHolder;

    public RouteAdapter(Context mContext, List<QueryRoutesOfCarrierOutBean.ResultEntity.ListEntity> list) {
        super(mContext, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Because the parent is null, the layout params on the XML root are not applied
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.route_list_item, null);
            viewHolder = new ViewHolder(convertView);
            // The tag lets a recycled row get its holder back without repeating the view lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QueryRoutesOfCarrierOutBean.ResultEntity.ListEntity entity = getItem(position);
        viewHolder.setDate(context, entity);
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.tv_start_city)
        TextView tvStartCity;
        @Bind(R.id.tv_end_city)
        TextView tvEndCity;
        @Bind(R.id.tv_start_aere)
        TextView tvStartAere;
        @Bind(R.id.tv_end_aere)
        TextView tvEndAere;
        @Bind(R.id.tv_satrt_des)
        TextView tvSatrtDes;
        @Bind(R.id.tv_end_des)
        TextView tvEndDes;
        @Bind(R.id.cargo_tem)
        LinearLayout cargoTem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setDate(Context context, QueryRoutesOfCarrierOutBean.ResultEntity.ListEntity entity) {
            if (null != entity) {
                // An empty startArea clears the recycled row's previous start text.
                if (!TextUtils.isEmpty(entity.startArea)) {
                    // The helper is a shared singleton. initProvinceDatas must run first, and the
                    // three getters read the result of that call, so the end-area lookup below
                    // overwrites it.
                    AddrUtil.getInstance().initProvinceDatas(context, entity.startArea);
                    String province = AddrUtil.getInstance().getProvince();
                    String city = AddrUtil.getInstance().getCity();
                    String area = AddrUtil.getInstance().getDistrict();
                    // Example: with province P, city C and district D, the row shows "P-C" and
                    // "D". With no city it shows just "P" and an empty area. With a city but no
                    // district it shows "P-C" and an empty area.
                    tvStartCity.setText(province + "-" + city);
                    tvStartAere.setText(area);
                    if (TextUtils.isEmpty(city)) {
                        tvStartCity.setText(province);
                        tvStartAere.setText("");
                    }
                    if (!TextUtils.isEmpty(city) && TextUtils.isEmpty(area)) {
                        tvStartAere.setText("");
                    }
                } else {
                    tvStartCity.setText("");
                    tvStartAere.setText("");
                }

                if (!TextUtils.isEmpty(entity.endArea)) {
                    AddrUtil.getInstance().initProvinceDatas(context, entity.endArea);
                    String province = AddrUtil.getInstance().getProvince();
                    String city = AddrUtil.getInstance().getCity();
                    String area = AddrUtil.getInstance().getDistrict();
                    tvEndCity.setText(province + "-" + city);
                    tvEndAere.setText(area);
                    if (TextUtils.isEmpty(city)) {
                        tvEndCity.setText(province);
                        tvEndAere.setText("");
                    }
                    if (!TextUtils.isEmpty(city) && TextUtils.isEmpty(area)) {
                        tvEndAere.setText("");
                    }
                } else {
                    tvEndCity.setText("");
                    tvEndAere.setText("");
                }
            }
        }
    }

}
