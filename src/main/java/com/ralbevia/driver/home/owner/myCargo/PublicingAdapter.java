/*
 * Shows each of the owner's cargo entries as a row in a list, and passes button taps on a row to
 * one outside listener. getView inflates a row only when no recycled row is given, keeps the row's
 * ViewHolder in its tag, and then fills the views from the entry through setData. setData turns
 * the start and end area codes into place names through the shared AddrUtil instance. Each bind
 * attaches new click handlers, so a tap on a recycled row always reports that row's current entry
 * and position. The grab-count label sends the entry, and the edit and delete labels send the
 * position together with the list the constructor received.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.MyCargoListOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class PublicingAdapter extends ListDataAdapter<MyCargoListOutBean.ResultEntity.ListEntity> {

    /**
     * Scratch field that each getView call overwrites; the click handlers capture data and
     * position rather than this field, so a later bind does not redirect an earlier row's taps.
     */
    ViewHolder viewHolder;

    /**
     * The list given to the constructor, which the listener receives alongside a position so that
     * it can index that entry or remove it.
     */
    private List<MyCargoListOutBean.ResultEntity.ListEntity> cargoList;
    /**
     * Null until setClickListener is called; the handlers read it at tap time, so taps are ignored
     * while it is unset and reach whichever listener was set last.
     */
    private AdapterListenter adapterListenter;

    public PublicingAdapter(Context context, List<MyCargoListOutBean.ResultEntity.ListEntity> datas) {
        super(context, datas);
        this.cargoList=datas;
    }

    @Override
    public View getView(int position, View mConvertView, ViewGroup parent) {

        // With a null parent, inflate does not apply the layout_ attributes on the root of
        // publicing_items.
        if (mConvertView == null) {
            mConvertView = LayoutInflater.from(context).inflate(R.layout.publicing_items,null);
            // Constructing the holder binds all of its view fields, and the tag keeps it with the
            // row so that a recycled row can skip those lookups.
            viewHolder=new ViewHolder(mConvertView);
            mConvertView.setTag(viewHolder);
        }else {
            // A recycled row's views still hold the values of its previous entry until setData
            // overwrites them.
            viewHolder= (ViewHolder) mConvertView.getTag();
        }

        final MyCargoListOutBean.ResultEntity.ListEntity data = getItem(position);

        String cargoId=data.cargoId;

        // Must run before the listeners are attached, because the ViewHolder fields used below are
        // the ones this row's holder has bound.
        viewHolder.setData(context, data);

        // A new listener replaces the old one on every bind, which keeps a reused row from
        // reporting the entry it showed before.
        viewHolder.tvGradNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter!=null)
                    adapterListenter.grad(data);

            }
        });
        // The edit label sends position and cargoList to the listener's remove method.
        viewHolder.tvCargoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter!=null)
                    adapterListenter.remove(position,cargoList);
            }
        });
        // The delete label sends position and cargoList to the listener's refresh method.
        viewHolder.tvCargoDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (adapterListenter!=null) {
                    adapterListenter.refresh(position, cargoList);

                }
            }
        });

        return mConvertView;
    }

    /**
     * Can be called before or after rows exist, since handlers look the listener up only when
     * tapped.
     */
    public void setClickListener(AdapterListenter adapterListenter){
        this.adapterListenter=adapterListenter;
    }

    /**
     * Static, so it keeps no reference to the adapter; it only holds the row's views and fills
     * them from one entry.
     */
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
        @Bind(R.id.tv_cargo_remain)
        TextView tvCargoRemain;
        @Bind(R.id.cargo_tem)
        LinearLayout cargoTem;
        @Bind(R.id.card_view)
        CardView cardView;

        /**
         * ButterKnife.bind fills every field marked with Bind from the view, and fails if any of
         * those ids is missing from the row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * A null item leaves the row showing whatever the recycled row last held; an empty
         * startArea or endArea clears that end's place. tvCargoModel is set only when startArea
         * is non-empty.
         */
        public void setData(Context context, MyCargoListOutBean.ResultEntity.ListEntity data) {

            if (data != null) {

                String provinceName;
                String cityName;
                String districtName;

                // AddrUtil is one shared instance: initProvinceDatas loads a code, and the getters
                // return what the last load produced. So the start names have to be read here,
                // before the end area load below replaces them.
                if (!TextUtils.isEmpty(data.startArea)) {

                    AddrUtil.getInstance().initProvinceDatas(context, data.startArea);

                    provinceName = AddrUtil.getInstance().getProvince();
                    cityName = AddrUtil.getInstance().getCity();
                    districtName = AddrUtil.getInstance().getDistrict();
                    String vehicleTypeName = data.vehicleTypeName;
                    String vehicleLengthName = data.vehicleLengthName;
                    // Vehicle type and length must not be null, or equals throws. The two "不限"
                    // checks pick one of four labels; for example, type "不限" with a length L gives
                    // "车型不限,L", and two real values are joined with a comma.
                    if (vehicleTypeName.equals("不限") && vehicleLengthName.equals("不限")) {
                        tvCargoModel.setText("不限");
                    } else if (vehicleTypeName.equals("不限") && !vehicleLengthName.equals("不限")) {
                        tvCargoModel.setText("车型不限" + "," + vehicleLengthName);
                    } else if (!vehicleTypeName.equals("不限") && vehicleLengthName.equals("不限")) {
                        tvCargoModel.setText(vehicleTypeName + "," + "车长不限");
                    } else {
                        tvCargoModel.setText(vehicleTypeName + "," + vehicleLengthName);
                    }

                    // An empty city shows the province alone; province P with city C shows "P-C".
                    if (TextUtils.isEmpty(cityName)) {
                        tvStartCity.setText(provinceName);
                    } else {
                        tvStartCity.setText(provinceName + "-" + cityName);
                    }

                    // The district label is hidden rather than emptied, so an empty district takes
                    // up no space in the row.
                    if (TextUtils.isEmpty(districtName)) {
                        tvStartAere.setVisibility(View.GONE);
                    } else {
                        tvStartAere.setVisibility(View.VISIBLE);
                        tvStartAere.setText(districtName);
                    }

                    if (!TextUtils.isEmpty(data.startAddress)) {
                        tvSatrtDes.setVisibility(View.VISIBLE);
                        tvSatrtDes.setText(data.startAddress);
                    } else {
                        tvSatrtDes.setVisibility(View.GONE);
                    }
                } else {
                    tvStartCity.setText("");
                    tvStartAere.setVisibility(View.GONE);
                    tvSatrtDes.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.endArea)) {

                    // Overwrites the start area's state in the shared AddrUtil, which is why the
                    // start names were read first.
                    AddrUtil.getInstance().initProvinceDatas(context, data.endArea);

                    provinceName = AddrUtil.getInstance().getProvince();
                    cityName = AddrUtil.getInstance().getCity();
                    districtName = AddrUtil.getInstance().getDistrict();
                    if (TextUtils.isEmpty(cityName)) {
                        tvEndCity.setText(provinceName);
                    } else {
                        tvEndCity.setText(provinceName + "-" + cityName);
                    }

                    if (TextUtils.isEmpty(districtName)) {
                        tvEndAere.setVisibility(View.GONE);
                    } else {
                        tvEndAere.setVisibility(View.VISIBLE);
                        tvEndAere.setText(districtName);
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
                // The count and the unit name are joined with nothing between them.
                tvCargoNum.setText(data.goodsNum + data.goodsUnitName);
                tvCargoData.setText(data.timeToExpire);

                // Shows the grab count followed by the fixed suffix, for example 3 gives "3人抢单".
                tvGradNum.setText(data.grabNum + "人抢单");

                // Only "1" and "0" are handled, each with its own opaque ARGB background. Any
                // other value leaves the text and colour from the row's previous entry, and a null
                // devidable throws.
                if (data.devidable.equals(String.valueOf(1))) {
                    tvDevidable.setText("允许拆单");
                    tvDevidable.setBackgroundColor(0xff4caf50);
                }
                if (data.devidable.equals(String.valueOf(0))) {
                    tvDevidable.setText("不允许拆单");
                    tvDevidable.setBackgroundColor(0xffe77918);
                }
                // Calling equals on the literal means a null status just hides the remaining line;
                // only status "3" shows the remaining amount with its unit.
                if ("3".equals(data.status)) {
                    tvCargoRemain.setVisibility(View.VISIBLE);
                    tvCargoRemain.setText("当前剩余" + data.goodsRemain + data.goodsUnitName);
                } else {
                    tvCargoRemain.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Callbacks for the three row buttons; the list parameters receive the adapter's cargoList,
     * and position indexes into it.
     */
    public interface AdapterListenter {
        void remove(int position,List<MyCargoListOutBean.ResultEntity.ListEntity>cargoIds);
        void refresh(int position,List<MyCargoListOutBean.ResultEntity.ListEntity>cargoIds);
        void grad(MyCargoListOutBean.ResultEntity.ListEntity listEntity);
    }
}
