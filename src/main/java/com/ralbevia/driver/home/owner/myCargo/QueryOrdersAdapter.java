/*
 * Supplies an AdapterView with one card per carrier quote held in a
 * QueryOrdersOutBean.ResultEntity. getView inflates or reuses a row, fills it through
 * ViewHolder.setData, and wires four click targets to an AdapterListenter that the owner installs
 * with setClickListener. The holder splits each item's comma-separated memo into quantity,
 * vehicle, trip, day and freight texts, and derives an average freight per unit. The unit name,
 * total and average freight come from the result entity as a whole, so each row shows the same
 * values. Clicks do nothing until a listener is set.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.ralbevia.driver.home.carrier.findCargo.ImageActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryOrdersOutBean;

import java.math.BigDecimal;

public class QueryOrdersAdapter extends BaseAdapter {

    private Context context;
    QueryOrdersOutBean.ResultEntity result;
    static Double prices;
    ViewHolder viewHolder;

    public QueryOrdersAdapter(Context context, QueryOrdersOutBean.ResultEntity result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public int getCount() {

        // Returns 0 for a null result or a null list, so an adapter built before the data arrives
        // shows an empty list.
        return result != null && result.list != null ? result.list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return result.list.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means no row is available for reuse, so a row is inflated and its
        // holder stored as the tag. Otherwise the tag saved at the earlier inflation is reused.
        // Inflating with a null parent means the root layout params in the layout are not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grad_carrier_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The values are copied into final locals so the listeners below capture the item at this
        // position, not whatever the reused row shows later.
        final String wayBillid = result.list.get(position).waybillId;
        final String phone = result.list.get(position).carrierPhone;
        final Boolean isClick = result.list.get(position).isFavorite;
        final String carrierId = result.list.get(position).carrierId;
        // setData overwrites the texts, star count, images and button state it manages, because a
        // reused row still shows the previous item.
        viewHolder.setData(context, result, position);
        //电话
        viewHolder.imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are replaced on every getView call, so the buttons of a reused row act
                // on its current item.
                if (adapterListenter != null) {
                    adapterListenter.phone(phone);
                }
            }
        });
        //计划明细
        viewHolder.tvPlanDestail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter != null) {
                    adapterListenter.plan(wayBillid);
                }
            }
        });
        //加入车队
        viewHolder.tvJionCarteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter != null) {
                    // position goes along with carrierId so the handler can refresh just this row
                    // once the follow succeeds.
                    adapterListenter.faucesCarrier(carrierId, position);
                }
            }
        });
        //完成接单
        viewHolder.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter != null) {
                    adapterListenter.complete(wayBillid);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views, bound once for each inflated row, and draws one list item into them.
     */
    static class ViewHolder {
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
        @Bind(R.id.rbPerson)
        RatingBar rbPerson;
        @Bind(R.id.tvPhone)
        TextView tvPhone;
        @Bind(R.id.img_phone)
        ImageView imgPhone;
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
        @Bind(R.id.textView13)
        TextView textView13;
        @Bind(R.id.tv_carrier_num)
        TextView tvCarrierNum;
        @Bind(R.id.tv_carrier_car)
        TextView tvCarrierCar;
        @Bind(R.id.tv_carrier_number)
        TextView tvCarrierNumber;
        @Bind(R.id.tv_carrier_day)
        TextView tvCarrierDay;
        @Bind(R.id.tv_carrier_freight)
        TextView tvCarrierFreight;
        @Bind(R.id.tv_eve_freight)
        TextView tvEveFreight;
        @Bind(R.id.tv_grad_num)
        TextView tvGradNum;
        @Bind(R.id.tv_ave_freight)
        TextView tvAveFreight;
        @Bind(R.id.eve_freignt)
        TextView eveFreignt;
        @Bind(R.id.textView36)
        TextView textView36;
        @Bind(R.id.tv_plan_destail)
        TextView tvPlanDestail;
        @Bind(R.id.tv_jion_carteam)
        TextView tvJionCarteam;
        @Bind(R.id.tv_complete)
        TextView tvComplete;
        @Bind(R.id.card_view)
        CardView cardView;
        @Bind(R.id.tv_unit)
        TextView tvUnit;
        /**
         * Keeps the text colours from the layout, read when the holder is created. The
         * non-favourite branch restores them, because a reused row may still carry the grey set
         * for a followed carrier.
         */
        private ColorStateList joinTextColors;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            joinTextColors = tvJionCarteam.getTextColors();
        }
        /**
         * Requires data.list to hold position, a non-null memo with at least five comma-separated
         * parts whose parts 0 and 4 are numeric, a goodCommentRate that parses as a float, and a
         * non-null personalAuthStatus. Otherwise an exception escapes getView. A null data leaves
         * the row showing its previous item.
         */
        public void setData(final Context context, QueryOrdersOutBean.ResultEntity data,int position) {
            if (data != null){
                final String enterpriseAuthStatus = data.list.get(position).enterpriseAuthStatus;
                final String personalAuthStatus = data.list.get(position).personalAuthStatus;
                meTvName.setText(data.list.get(position).carrierName);
                tvPhone.setText(data.list.get(position).totalWaybill);
                final String headImg = data.list.get(position).headImg;
                // Memo parts by index, judged by the labels built below: 0 is the quantity
                // carried, 1 the vehicle count, 2 the trip count, 3 the days to deliver, and 4 the
                // total freight in yuan.
                String[] memoParts = data.list.get(position).memo.split(",");
                // The rate string becomes the number of stars, truncated toward zero, so "4.8"
                // gives 4 stars.
                rbPerson.setNumStars((int) Float.parseFloat(data.list.get(position).goodCommentRate));
                // Both branches set the text, colour, clickability, enabled state and background,
                // so no button state carries over to the next item on a reused row.
                if (!data.list.get(position).isFavorite) {
                    tvJionCarteam.setText("加入车源");
                    tvJionCarteam.setTextColor(joinTextColors);
                    tvJionCarteam.setClickable(true);
                    tvJionCarteam.setEnabled(true);
                    tvJionCarteam.setBackgroundResource(R.drawable.public_cargo_text);
                } else {
                    tvJionCarteam.setText("已关注");
                    tvJionCarteam.setClickable(false);
                    tvJionCarteam.setEnabled(false);
                    tvJionCarteam.setTextColor(0xffa1a1a1);
                    tvJionCarteam.setBackgroundResource(R.drawable.choose_car_check_1);
                }
                tvCarrierNum.setText("承运" + memoParts[0] + data.goodsUnitName);
                tvCarrierCar.setText(memoParts[1] + "辆车");
                tvCarrierDay.setText(memoParts[3] + "天全部运达");
                tvCarrierNumber.setText(memoParts[2] + "趟运完");
                tvCarrierFreight.setText("总运费" + memoParts[4] + "元");
                //平均运费=总运费/承运量
                Double total = Double.parseDouble(memoParts[4]);
                Float num = Float.parseFloat(memoParts[0]);
                // For example, memo "10,2,3,4,1000" gives 1000 / 10 = 100.00, and a quantity of 3
                // gives 333.33 after half-up rounding to two places. A quantity of 0 has no
                // average and gives 0.00.
                BigDecimal average=new BigDecimal(num == 0 ? 0 : total / num).setScale(2,BigDecimal.ROUND_HALF_UP);
                tvEveFreight.setText("平均运费" + average + "元/" + data.goodsUnitName);
                // These three values come from the result entity rather than from the item, so
                // each row shows the same values.
                tvGradNum.setText(data.total);
                eveFreignt.setText(data.averageFreight);
                tvUnit.setText("元/"+data.goodsUnitName);
                // Shows the default head image when loading fails. Loading into the reused image
                // view replaces any earlier Glide request for that view.
                Glide.with(context).load(RalbeviaApi.getImg(headImg)).error(R.drawable.setting_head_default).into(imgIcon);
                // Opens ImageActivity with the address from RalbeviaApi.getImg under the "url"
                // extra.
                imgIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImageActivity.class);
                        intent.putExtra("url",RalbeviaApi.getImg(headImg));
                        context.startActivity(intent);

                    }
                });
                // Personal status "0" hides both badges, and "1" shows the default badge in
                // ranting2. "3" shows the real-name badge, or swaps to the enterprise badge in
                // ranting3 when enterpriseAuthStatus is also "3". Any other value hides both.
                // enterpriseAuthStatus is read only in the "3" case.
                if (personalAuthStatus.equals("0")) {
                    ranting2.setVisibility(View.GONE);
                    ranting3.setVisibility(View.GONE);
                } else if (personalAuthStatus.equals("1") || personalAuthStatus.equals("0")){
                    ranting3.setVisibility(View.GONE);
                    ranting2.setVisibility(View.VISIBLE);
                    ranting2.setImageResource(R.drawable.defaultauth);
                } else if(personalAuthStatus.equals("3")){
                    ranting3.setVisibility(View.GONE);
                    ranting2.setVisibility(View.VISIBLE);
                    ranting2.setImageResource(R.drawable.real_name_auth);
                    if (enterpriseAuthStatus.equals("3")) {
                        ranting2.setVisibility(View.GONE);
                        ranting3.setVisibility(View.VISIBLE);
                        ranting3.setImageResource(R.drawable.enterprise_auth);
                    }
                } else {
                    ranting2.setVisibility(View.GONE);
                    ranting3.setVisibility(View.GONE);
                }

            }
        }
    }


    //点击事件
    public void setClickListener(AdapterListenter listener) {
        // Replaces any earlier listener. Rows already on screen use the new one at their next
        // click, because the handlers read the field when the click happens.
        this.adapterListenter = listener;
    }

    private AdapterListenter adapterListenter;

    /**
     * Callbacks for the four row actions. Each receives values from the tapped item, not the row
     * view.
     */
    public interface AdapterListenter {
        /**
         * Receives the item's waybillId when the plan-detail text is tapped.
         */
        void plan(String id);

        /**
         * Receives the same waybillId, the kind of id that QueryOrdersPresenter.complete takes.
         */
        void complete(String wayBillId);

        /**
         * Receives the item's carrierPhone when the phone image is tapped.
         */
        void phone(String phone);

        /**
         * Receives carrierId and the row position, the same pair QueryOrdersPresenter.focusCarrier
         * takes; that method hands the position back through QueryOrdersView.stateChange.
         */
        void faucesCarrier(String id, int position);
    }
}
