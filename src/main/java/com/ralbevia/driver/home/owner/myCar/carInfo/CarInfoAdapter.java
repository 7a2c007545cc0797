/*
 * List adapter for the vehicle rows of one carrier. getView inflates a row once and keeps its
 * ViewHolder in the view tag, so recycled rows skip inflation and binding. ViewHolder.setDate
 * fills the plate button with the plate number after AppInfo.CarNameStrToStar processes it. It
 * maps stored vehicle type and length values to display labels through the array resources, and
 * shows "不限车型" or "不限车长" in place of an empty value.
 */
package com.ralbevia.driver.home.owner.myCar.carInfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryVehiclesOfCarrierOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class CarInfoAdapter extends ListDataAdapter<QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity> {
        /**
         * Holds the holder of the row being built. It is reassigned on every getView call.
         */
        ViewHolder viewHolder;

        public CarInfoAdapter(Context context, List<QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity> list) {
                super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                // A null convertView means a new row, so the layout is inflated and its holder is
                // stored in the tag. A recycled row reuses its tag.
                if (convertView == null) {
                        convertView = LayoutInflater.from(context).inflate(R.layout.car_info_listitem, null);
                        viewHolder = new ViewHolder(convertView);
                        convertView.setTag(viewHolder);
                } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                }
                QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity date = getItem(position);
                viewHolder.setDate(context, date);

                return convertView;
        }

        static class ViewHolder {
                @Bind(R.id.car_plate)
                Button carPlate;
                @Bind(R.id.car_info)
                TextView carInfo;

                ViewHolder(View view) {
                        ButterKnife.bind(this, view);
                }

                /**
                 * A null date leaves the row's views unchanged, so a recycled row keeps its
                 * earlier text.
                 */
                public void setDate(Context context, QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity date) {
                        if (date != null) {
                                carPlate.setText(AppInfo.CarNameStrToStar(date.plateNo));
                                // Maps stored values back to labels with the same arrays the
                                // request side uses to map labels to values.
                                String vehicleType = WidgetUtils.getTextFromValue(context, R.array.array_vehicle_type, date.vehicleType);
                                String vehicleLength = WidgetUtils.getTextFromValue(context, R.array.array_vehicle_length, date.vehicleLength);
                                carInfo.setText(vehicleType + "," + vehicleLength);

                                // Each empty value is replaced by its own label, so when both
                                // are empty the row shows "不限车型" with "不限车长".
                                if (TextUtils.isEmpty(date.vehicleType))
                                        vehicleType = "不限车型";
                                if (TextUtils.isEmpty(date.vehicleLength))
                                        vehicleLength = "不限车长";
                                carInfo.setText(vehicleType + "," + vehicleLength);
                        }
                }
        }
}
