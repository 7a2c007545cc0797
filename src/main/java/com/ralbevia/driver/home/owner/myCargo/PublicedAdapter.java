/*
 * Shows the owner's published cargo entries as list rows and forwards delete and republish taps to
 * a listener. getView inflates or reuses a row, fetches the holder stored in the row's tag, fills
 * it through ViewHolder.setData, and attaches fresh click handlers for the current position. The
 * delete handler hands over the position together with the adapter's own list, so the receiver can
 * remove that entry and refresh. The republish handler hands over the entry itself. Taps do
 * nothing until setClickListener supplies a listener.
 */
package com.ralbevia.driver.home.owner.myCargo;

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
import com.ralbevia.driver.model.bean.QueryPublishedCargoListOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class PublicedAdapter extends ListDataAdapter<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> {
    /**
     * This is the same list object given to the superclass. Passing it out in delete callbacks
     * lets the receiver change the rows this adapter shows.
     */
    private List<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> cargoList;
    private AdapterListenter adapterListenter;
    /**
     * Holds only the holder of the row most recently built or reused by getView; each call
     * overwrites it.
     */
    ViewHolder viewHolder;

    public  PublicedAdapter(Context context, List<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> list){
        super(context, list);
        this.cargoList = list;
    }
    static class ViewHolder {
        @Bind(R.id.tv_devidable)
        TextView tvDevidable;
        @Bind(R.id.tv_start_city)
        TextView tvStartCity;
        @Bind(R.id.tv_start_aere)
        TextView tvStartAere;
        @Bind(R.id.tv_satrt_des)
        TextView tvSatrtDes;
        @Bind(R.id.tv_cargo_des)
        TextView tvCargoDes;
        @Bind(R.id.tv_cargo_num)
        TextView tvCargoNum;
        @Bind(R.id.tv_cargo_model)
        TextView tvCargoModel;
        @Bind(R.id.tv_end_city)
        TextView tvEndCity;
        @Bind(R.id.tv_end_aere)
        TextView tvEndAere;
        @Bind(R.id.tv_end_des)
        TextView tvEndDes;
        @Bind(R.id.textView31)
        TextView textView31;
        @Bind(R.id.tv_cargo_data)
        TextView tvCargoData;
        @Bind(R.id.tv_cargo_edit)
        TextView tvCargoEdit;
        @Bind(R.id.tv_cargo_delect)
        TextView tvCargoDelect;
        @Bind(R.id.tv_grad_num)
        TextView tvGradNum;
        @Bind(R.id.card_view)
        CardView cardView;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        /**
         * The row is filled only when the entry has a cargoId. In that case the edit label is
         * hidden, the two action labels get their texts, and the republish label gets its
         * background.
         */
        public void setData(Context context,QueryPublishedCargoListOutBean.ResultEntity.ListEntity data){
            if (data.cargoId != null) {
                tvCargoEdit.setVisibility(View.INVISIBLE);
                tvCargoDelect.setText("删除");
                tvGradNum.setText("重新发布");
                tvGradNum.setBackgroundResource(R.drawable.public_cargo_text_orgenr);
                String vehicleType = data.vehicleTypeName;
                String vehicleLength = data.vehicleLengthName;
                // The four branches cover type and length each being "不限" or not. Both unset gives
                // a single "不限"; one unset names the known value with a label for the other;
                // neither unset joins both with a comma, e.g. type "A" and length "B" show "A,B".
                if (vehicleType.equals("不限") && vehicleLength.equals("不限")) {
                    tvCargoModel.setText("不限");
                } else if (vehicleType.equals("不限") && !vehicleLength.equals("不限")) {
                    tvCargoModel.setText("车型不限," + vehicleLength);
                } else if (!vehicleType.equals("不限") && vehicleLength.equals("不限")) {
                    tvCargoModel.setText(vehicleType + ",车长不限");
                } else {
                    tvCargoModel.setText(vehicleType + "," + vehicleLength);
                }
                // Province, city and district are read back from the shared AddrUtil instance
                // after initProvinceDatas parses an area. Each group of reads must follow its own
                // init call, and the end area reuses these variables after the start area is
                // finished.
                String province, city, district;
                if (!TextUtils.isEmpty(data.startArea)) {
                    AddrUtil.getInstance().initProvinceDatas(context, data.startArea);
                    province = AddrUtil.getInstance().getProvince();
                    city = AddrUtil.getInstance().getCity();
                    district = AddrUtil.getInstance().getDistrict();
                    // With no city only the province shows; otherwise the two are joined with a
                    // hyphen, e.g. "P-C".
                    if (TextUtils.isEmpty(city)) {
                        tvStartCity.setText(province);
                    } else {
                        tvStartCity.setText(province + "-" + city);
                    }
                    // Visibility is set on both branches because row views are reused. Without
                    // this, a line hidden or shown for one entry would stay that way for the next.
                    if (TextUtils.isEmpty(district)) {
                        tvStartAere.setVisibility(View.GONE);
                    } else {
                        tvStartAere.setVisibility(View.VISIBLE);
                        tvStartAere.setText(district);
                    }
                    if (!TextUtils.isEmpty(data.startAddress)) {
                        tvSatrtDes.setVisibility(View.VISIBLE);
                        tvSatrtDes.setText(data.startAddress);
                    } else {
                        tvSatrtDes.setVisibility(View.GONE);
                    }
                } else {
                    // An empty start area blanks the city text and hides both the district and
                    // address lines.
                    tvStartCity.setText("");
                    tvStartAere.setVisibility(View.GONE);
                    tvSatrtDes.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data.endArea)) {
                    AddrUtil.getInstance().initProvinceDatas(context, data.endArea);
                    province = AddrUtil.getInstance().getProvince();
                    city = AddrUtil.getInstance().getCity();
                    district = AddrUtil.getInstance().getDistrict();
                    if (TextUtils.isEmpty(city)) {
                        tvEndCity.setText(province);
                    } else {
                        tvEndCity.setText(province + "-" + city);
                    }
                    if (TextUtils.isEmpty(district)) {
                        tvEndAere.setVisibility(View.GONE);
                    } else {
                        tvEndAere.setVisibility(View.VISIBLE);
                        tvEndAere.setText(district);
                    }
                    if (!TextUtils.isEmpty(data.endAddress)) {
                        tvEndDes.setVisibility(View.VISIBLE);
                        tvEndDes.setText(data.endAddress);
                    } else {
                        tvEndDes.setVisibility(View.GONE);
                    }
                } else {
                    tvEndCity.setText("");
                    tvEndAere.setVisibility(View.GONE);
                    tvEndDes.setVisibility(View.GONE);
                }
                tvCargoDes.setText(data.goodsTypeName);
                // The count and unit are joined with no separator, e.g. 5 and unit "t" show "5t".
                tvCargoNum.setText(data.goodsNum + data.goodsUnitName);
                tvCargoData.setText(data.deliveryDate);
                // devidable is compared as the strings "1" and "0". Each match sets the label text
                // and an opaque ARGB background. Any other value leaves whatever the reused row
                // showed before.
                if (data.devidable.equals(String.valueOf(1))) {
                    tvDevidable.setText("允许拆单");
                    tvDevidable.setBackgroundColor(0xff4caf50);
                }
                if (data.devidable.equals(String.valueOf(0))) {
                    tvDevidable.setText("不允许拆单");
                    tvDevidable.setBackgroundColor(0xffe77918);
                }
            }
        }


    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        // A null v means there is no row to recycle, so a new one is inflated and its holder
        // stored as the tag. Later reuse reads that tag back and skips the view lookups.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.publicing_items, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        final QueryPublishedCargoListOutBean.ResultEntity.ListEntity data = getItem(position);
        viewHolder.setData(context,data);
        final String cargoId = data.cargoId;
        // Listeners are replaced on every call so that the captured position and entry belong to
        // the row's current item, not to whatever it showed before reuse.
        viewHolder.tvCargoDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterListenter != null){
                    adapterListenter.delect(position,cargoList);
                }
            }
        });
        viewHolder.tvGradNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterListenter != null){
                    adapterListenter.rePublic(data);
                }
            }
        });

        return v;
    }
    /**
     * Passing null turns off both tap actions, because each handler checks for a listener before
     * calling it.
     */
    public void setClickListener(AdapterListenter listener){
        this.adapterListenter = listener;
    }
    /**
     * delect receives the tapped position and the adapter's list; rePublic receives the tapped
     * entry.
     */
    public interface AdapterListenter{
        void delect(int position,List<QueryPublishedCargoListOutBean.ResultEntity.ListEntity> list);
        void rePublic(QueryPublishedCargoListOutBean.ResultEntity.ListEntity list);
    }
}
