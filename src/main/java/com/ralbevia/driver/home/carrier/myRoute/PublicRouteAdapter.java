/*
 * Adapts the carrier's route entries to list rows. Each row shows the start and end place and up
 * to two vehicle-plan lines, plus edit and delete buttons. getView inflates or recycles a row,
 * fills it through ViewHolder.setData and sends button presses to the AdapterListenter set by the
 * activity. setData resolves each area string through the shared AddrUtil instance. It must call
 * initProvinceDatas before reading province, city and district, because the getters return
 * whatever the last init produced.
 */
package com.ralbevia.driver.home.carrier.myRoute;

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
import com.ralbevia.driver.model.bean.QueryRoutesOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class PublicRouteAdapter extends ListDataAdapter<QueryRoutesOutBean.ResultEntity.ListEntity> {

    private AdapterListenter adapterListenter;

    public PublicRouteAdapter(Context context, List<QueryRoutesOutBean.ResultEntity.ListEntity> readyCargoList) {
        super(context, readyCargoList);
    }

    /**
     * A single field shared by all getView calls. It only holds the holder of the row currently
     * being filled.
     */
    ViewHolder viewHolder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is offered, and its holder is stored as
        // the tag. A recycled view returns its holder from the tag, so its views are looked up
        // once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.public_route_datails_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final QueryRoutesOutBean.ResultEntity.ListEntity data = getItem(position);
        viewHolder.setData(context, data);

        // The click listeners are set on every getView call, replacing those of a recycled row.
        // This way the captured position and data always belong to the row now shown. Nothing is
        // sent before setClickListener has been called.
        viewHolder.tvCargoDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter != null) {
                    adapterListenter.deleteRoute(data.routeId, position);
                }
            }
        });

        viewHolder.tvCargoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListenter != null) {
                    adapterListenter.updateRoute(data.routeId, data);
                }
            }
        });
        return convertView;
    }

    public void setClickListener(AdapterListenter adapterListenter) {
        this.adapterListenter = adapterListenter;
    }

    static class ViewHolder {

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

        @Bind(R.id.tv_cargo_edit)
        TextView tvCargoEdit;
        @Bind(R.id.tv_cargo_delect)
        TextView tvCargoDelect;

        @Bind(R.id.cargo_tem)
        LinearLayout cargoTem;
        @Bind(R.id.card_view)
        CardView cardView;
        @Bind(R.id.add_plan)
        LinearLayout addPlan;
        @Bind(R.id.linear_des)
        LinearLayout linear_des;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * A null entry leaves every view as it was, including any text left from a recycled row.
         * An empty start or end area likewise leaves that side unchanged.
         */
        public void setData(Context context, QueryRoutesOutBean.ResultEntity.ListEntity data) {
            if (data != null) {
                if (!TextUtils.isEmpty(data.startArea)) {
                    AddrUtil.getInstance().initProvinceDatas(context, data.startArea);
                    String ssq1 = AddrUtil.getInstance().getProvince();
                    String ssq2 = AddrUtil.getInstance().getCity();
                    String ssq3 = AddrUtil.getInstance().getDistrict();
                    tvStartCity.setText(ssq1 + "-" + ssq2);
                    tvStartAere.setText(ssq3);
                    // A missing city overrides the combined text. For example, a start area that
                    // resolves to a province only shows just the province, with the area text
                    // cleared. A missing district clears just the area text.
                    if (TextUtils.isEmpty(ssq2)) {
                        tvStartCity.setText(ssq1);
                        tvStartAere.setText("");
                    }
                    if (TextUtils.isEmpty(ssq3)) {
                        tvStartAere.setText("");
                    }

                }
                if (!TextUtils.isEmpty(data.endArea)) {
                    data.endArea.split("-");
                    AddrUtil.getInstance().initProvinceDatas(context, data.endArea);
                    String ssq1 = AddrUtil.getInstance().getProvince();
                    String ssq2 = AddrUtil.getInstance().getCity();
                    String ssq3 = AddrUtil.getInstance().getDistrict();
                    tvEndCity.setText(ssq1 + "-" + ssq2);
                    tvEndAere.setText(ssq3);
                    if (TextUtils.isEmpty(ssq2)) {
                        tvEndCity.setText(ssq1);
                        tvEndAere.setText("");
                    }
                    if (TextUtils.isEmpty(ssq3)) {
                        tvEndAere.setText("");
                    }
                }

                // With no plan list the row stops here, after the plan views of a recycled row are
                // cleared.
                addPlan.removeAllViews();
                if (data.detail_list == null) return;
                for (int i = 0; i < data.detail_list.size(); i++) {
                    TextView textView = new TextView(context);
                    QueryRoutesOutBean.ResultEntity.ListEntity.DetailList planData = data.detail_list.get(i);
                    String carType = WidgetUtils.getTextFromValue(context, R.array.array_vehicle_type, planData.vehicleType);
                    String carHuo = WidgetUtils.getTextFromValue(context, R.array.array_vehicle_length, planData.vehicleLength);

                    // At most two plan lines are written. The third entry adds a single "..." and
                    // ends the loop. For example, five plans give two lines and "...", three plans
                    // also give two lines and "...", and two plans give two lines with no "...".
                    if (i > 1) {
                        textView.setText("...");
                        textView.setPadding(0, 5, 5, 5);
                        addPlan.addView(textView);
                        break;
                    }

                    // The general text is written first and then overridden. If the length text
                    // equals the marker, the length part is replaced. Otherwise, if the type
                    // equals the marker, the type part is replaced. When both equal the marker,
                    // the first branch runs and the next check then replaces both parts.
                    textView.setText(carType + " , " + carHuo + " , " + planData.vehicleNum + "辆");
                    if (carHuo.equals("不限")) {
                        textView.setText(carType + " , " + "不限车长" + " , " + planData.vehicleNum + "辆");
                    } else if (carType.equals("不限")) {
                        textView.setText("不限车型" + " , " + carHuo + " , " + planData.vehicleNum + "辆");
                    }
                    if (carHuo.equals("不限") && carType.equals("不限")) {
                        textView.setText("不限车型" + " , " + "不限车长" + " , " + planData.vehicleNum + "辆");
                    }

                    textView.setPadding(0, 5, 5, 5);
                    addPlan.addView(textView);

                }

            }
        }
    }

    /**
     * The adapter calls this listener on the delete and edit buttons. Delete passes the route id
     * and row position, and edit passes the id and the whole entry.
     */
    public interface AdapterListenter {
        void deleteRoute(String id, int position);

        void updateRoute(String id, QueryRoutesOutBean.ResultEntity.ListEntity data);
    }

}
