/*
 * Turns cargo listings from the route-cargo query into list rows and recycles each row's widgets
 * through a ViewHolder stored in the row's tag. getView inflates or reuses a row and hands the
 * item to ViewHolder.setData, which fills in the route, vehicle, goods, rating and verification
 * widgets. getView also wires the grab button to an optional AdapterListenter supplied through
 * setClickListener. setData resolves places through the shared AddrUtil singleton, so each
 * getProvince, getCity and getDistrict read must follow its own initProvinceDatas call before the
 * next area is loaded.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryRouteCargosOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class FindCargoAdapter extends ListDataAdapter<QueryRouteCargosOutBean.ResultEntity.ListEntity> {

    /**
     * Null until setClickListener is called. While it is null, taps on the grab button do nothing.
     */
    private AdapterListenter adapterListenter;
    /**
     * Holds only the holder of the row most recently passed through getView. Each call overwrites
     * it, so it is not a per-row reference.
     */
    ViewHolder viewHolder;

    public FindCargoAdapter(Context context, List<QueryRouteCargosOutBean.ResultEntity.ListEntity> list) {
        super(context, list);
    }

    /**
     * Holders are tied to rows through setTag/getTag, so a recycled convertView keeps its bound
     * widgets and only setData and the grab listener are redone for the new item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null root means the row's root layout parameters are not resolved
            // against parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.find_cargo_details_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        final QueryRouteCargosOutBean.ResultEntity.ListEntity data = getItem(position);
        viewHolder.setData(context,data);
        // The listener is replaced on every bind so that a recycled row reports its current item
        // and position rather than the ones it showed first.
        viewHolder.tvGrad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter != null) {
                    adapterListenter.grad(data, position);
                }
            }
        });
        return convertView;
    }
    /**
     * Replaces any earlier listener. Passing null turns grab clicks back into no-ops.
     */
    public void setClickListener(AdapterListenter listener){
        adapterListenter=listener;
    }
    /**
     * Fields are package-private because the generated binder assigns them directly.
     */
    static class ViewHolder {
        @Bind(R.id.tv_devidable)
        TextView tvDevidable;
        @Bind(R.id.tv_arried_date)
        TextView tvArriedDate;
        @Bind(R.id.imgIcon)
        RoundImageView imgIcon;
        @Bind(R.id.me_tvName)
        TextView meTvName;
        @Bind(R.id.ranting1)
        ImageView ranting1;
        @Bind(R.id.ranting2)
        ImageView ranting2;
        @Bind(R.id.ranting3)
        ImageView ranting3;
        @Bind(R.id.linearLayout6)
        LinearLayout linearLayout6;
        @Bind(R.id.praise)
        TextView praise;
        @Bind(R.id.tv_cargo_model)
        TextView tvCargoModel;
        @Bind(R.id.tv_cargo_remain)
        TextView tvCargoRemain;
        @Bind(R.id.rbPerson)
        RatingBar rbPerson;
        @Bind(R.id.tvPhone)
        TextView tvPhone;
        @Bind(R.id.tv_grad)
        TextView tvGrad;
        @Bind(R.id.rlInfo)
        RelativeLayout rlInfo;
        @Bind(R.id.tv_start_city)
        TextView tvStartCity;
        @Bind(R.id.tv_start_aere)
        TextView tvStartAere;
        @Bind(R.id.tv_start_des)
        TextView tvStartDes;
        @Bind(R.id.tv_end_city)
        TextView tvEndCity;
        @Bind(R.id.tv_end_aere)
        TextView tvEndAere;
        @Bind(R.id.tv_end_des)
        TextView tvEndDes;
        @Bind(R.id.tv_cargo_details)
        TextView tvCargoDetails;
        @Bind(R.id.card_view)
        CardView cardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * A null item returns at once and leaves whatever a recycled row last displayed.
         */
        public void setData(final Context context,final QueryRouteCargosOutBean.ResultEntity.ListEntity data) {
            if (data==null){
                return;
            }
            String gradStayus = data.grabStatus;
            final String headImg = data.headImg;
            String startAddress = data.startAddress;
            String endAddress = data.endAddress;
            String devidable = data.devidable;
            // Example: if AddrUtil yields province "P", city "C" and an empty district, the city
            // line shows "P-C" and the area view is hidden.
            if (!TextUtils.isEmpty(data.startArea)){
                AddrUtil.getInstance().initProvinceDatas(context,data.startArea);
                String province = AddrUtil.getInstance().getProvince();
                String city = AddrUtil.getInstance().getCity();
                String area = AddrUtil.getInstance().getDistrict();
                // With no city, only the province name is shown and no dash is added.
                if(TextUtils.isEmpty(city)){
                    tvStartCity.setText(province);
                }else{
                    tvStartCity.setText(province+"-"+city);
                }
                if (TextUtils.isEmpty(area)){
                    tvStartAere.setVisibility(View.GONE);
                }else{
                    tvStartAere.setVisibility(View.VISIBLE);
                    tvStartAere.setText(area);
                }
                if(!TextUtils.isEmpty(data.startAddress)){
                    tvStartDes.setVisibility(View.VISIBLE);
                    tvStartDes.setText(data.startAddress);
                }else{
                    tvStartDes.setVisibility(View.GONE);
                }
            }else{
                tvStartCity.setText("");
                tvStartAere.setVisibility(View.GONE);
                tvStartDes.setVisibility(View.GONE);
            }
            // Mirrors the start-area block for the destination. It reloads AddrUtil, which
            // overwrites the start values read above.
            if (!TextUtils.isEmpty(data.endArea)){
                AddrUtil.getInstance().initProvinceDatas(context,data.endArea);
                String province = AddrUtil.getInstance().getProvince();
                String city = AddrUtil.getInstance().getCity();
                String area = AddrUtil.getInstance().getDistrict();
                if(TextUtils.isEmpty(city)){
                    tvEndCity.setText(province);
                }else{
                    tvEndCity.setText(province+"-"+city);
                }
                if (TextUtils.isEmpty(area)){
                    tvEndAere.setVisibility(View.GONE);
                }else{
                    tvEndAere.setVisibility(View.VISIBLE);
                    tvEndAere.setText(area);
                }
                if(!TextUtils.isEmpty(data.endAddress)){
                    tvEndDes.setVisibility(View.VISIBLE);
                    tvEndDes.setText(data.endAddress);
                }else{
                    tvEndDes.setVisibility(View.GONE);
                }
            }else{
                tvEndCity.setText("");
                tvEndAere.setVisibility(View.GONE);
                tvEndDes.setVisibility(View.GONE);
            }
            // Only "1" (grabbed label) and "0" (grab label) change the button. Any other value
            // leaves the text from the row's previous item.
            if (gradStayus.equals("1")) {
                tvGrad.setText("已抢");
            }
            if (gradStayus.equals("0")) {
                tvGrad.setText("抢单");
            }
            // "0" shows the not-splittable label on one background color and "1" the splittable
            // label on another. Other values keep the recycled row's state.
            if (devidable.equals(String.valueOf(0))) {
                tvDevidable.setBackgroundColor(0xffe77918);
                tvDevidable.setText("不允许拆分");
            }
            if (devidable.equals(String.valueOf(1))) {
                tvDevidable.setBackgroundColor(0xff4caf50);
                tvDevidable.setText("允许拆分");
            }
            // The avatar URL comes from RalbeviaApi.getImg, and setting_head_default is shown if
            // loading fails.
            Glide.with(context).load(RalbeviaApi.getImg(headImg)).error(R.drawable.setting_head_default).into(imgIcon);
            // Tapping the avatar opens ImageActivity with the full URL in the "url" extra. Without
            // an image, the listener is removed and clicks are disabled, so a recycled row cannot
            // open the previous avatar.
            if(!TextUtils.isEmpty(headImg)){
                imgIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context,ImageActivity.class);
                        intent.putExtra("url",RalbeviaApi.getImg(headImg));
                        context.startActivity(intent);
                    }
                });
            }else{
                imgIcon.setOnClickListener(null);
                imgIcon.setClickable(false);
            }

            String vehicleTypeName = data.vehicleTypeName;
            String vehicleLengthName = data.vehicleLengthName;

            // "不限" means no restriction. Example: type "T" with length "不限" gives "T,车长不限". Both
            // specific gives "T,L".
            if (vehicleTypeName.equals("不限") && vehicleLengthName.equals("不限")) {
                tvCargoModel.setText("车型车长不限");
            } else if(vehicleTypeName.equals("不限")&&!vehicleLengthName.equals("不限")){
                tvCargoModel.setText("车型不限"+","+vehicleLengthName);
            }else if (!vehicleTypeName.equals("不限")&&vehicleLengthName.equals("不限")){
                tvCargoModel.setText(vehicleTypeName+","+"车长不限");
            }else {
                tvCargoModel.setText(vehicleTypeName + "," + vehicleLengthName);
            }

            // The cast drops the fraction, so "4.8" gives 4 stars. This sets how many stars are
            // drawn, not the filled rating.
            rbPerson.setNumStars((int)Float.parseFloat(data.goodCommentRate));
            meTvName.setText(data.consignorName);
            // Example: type "X", number "10" and unit "t" produce "X,10t," with a trailing comma.
            tvCargoDetails.setText(data.goodsTypeName+","+data.goodsNum+data.goodsUnitName+",");
            // The remaining-quantity line appears only for status "3". The literal comes first, so
            // a null status simply hides it.
            if ("3".equals(data.status)){
                tvCargoRemain.setVisibility(View.VISIBLE);
                tvCargoRemain.setText("当前剩余"+data.goodsRemain+data.goodsUnitName);
            }else {
                tvCargoRemain.setVisibility(View.GONE);
            }
            tvArriedDate.setText(data.timeFromPublish);
            final String enterpriseAuthStatus = data.enterpriseAuthStatus;
            final String personalAuthStatus = data.personalAuthStatus;
            // "3" marks a passed verification; enterprise verification takes precedence
            if (personalAuthStatus.equals("3")&&!enterpriseAuthStatus.equals("3")){
                ranting2.setVisibility(View.VISIBLE);
                ranting3.setVisibility(View.GONE);
                ranting2.setImageResource(R.drawable.real_name_auth);
            }else if (personalAuthStatus.equals("3")&&enterpriseAuthStatus.equals("3")||!personalAuthStatus.equals("3")&&enterpriseAuthStatus.equals("3")){
                ranting2.setVisibility(View.GONE);
                ranting3.setVisibility(View.VISIBLE);
                ranting3.setImageResource(R.drawable.enterprise_auth);
            }else{
                ranting2.setVisibility(View.GONE);
                ranting3.setVisibility(View.GONE);
            }

        }
    }
    /**
     * grad receives the item and the position captured when the row was last bound.
     */
    public interface AdapterListenter {  //抢单点击接口
        void grad(QueryRouteCargosOutBean.ResultEntity.ListEntity data, int position);
    }
}
