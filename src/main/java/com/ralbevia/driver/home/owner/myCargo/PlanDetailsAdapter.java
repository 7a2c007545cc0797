/*
 * Shows each vehicle of a plan as a list row and reuses inflated rows through a tagged holder.
 * getView inflates the row layout only when no recycled view is passed in, binds the views once
 * through the holder and stores the holder as the view's tag. It then fills the row from the item
 * at that position through setData, which masks the driver name and plate and turns the two status
 * codes into icons.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QuerySolutionDetailOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

/**
 * 方案中的车辆列表
 * 
 */
public class PlanDetailsAdapter extends ListDataAdapter<QuerySolutionDetailOutBean.ResultEntity.ListEntity> {
	/**
	 * Reassigned on every getView call, so it only refers to the holder of the row drawn last.
	 */
	ViewHolder viewHolder;

	public PlanDetailsAdapter(Context context,List<QuerySolutionDetailOutBean.ResultEntity.ListEntity> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView already carries its holder in the tag, so view lookups run once
		// per inflated row.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.car_plan, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		QuerySolutionDetailOutBean.ResultEntity.ListEntity data = getItem(position);
		viewHolder.setData(context, data);
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.me_tvName)
		TextView meTvName;
		@Bind(R.id.imageView4)
		ImageView imageView4;
		@Bind(R.id.imageView5)
		ImageView imageView5;
		@Bind(R.id.tv_trip_count)
		TextView tvTripCount;
		@Bind(R.id.btn_plate_no)
		Button btnPlateNo;
		@Bind(R.id.tv_vehicle_details)
		TextView tvVehicleDetails;
		@Bind(R.id.card_view)
		CardView cardView;


		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}


		/**
		 * A null item leaves the row showing whatever the recycled view held before.
		 */
		public void setData(Context context, QuerySolutionDetailOutBean.ResultEntity.ListEntity data) {
			if (data != null) {
				String personAuth = data.personalAuthStatus; // 个人认证状态
				String driverAuth = data.authStatus; // 行车认证状态

				meTvName.setText(data.driverName);
				btnPlateNo.setText(data.plateNo);
				tvTripCount.setText(data.tripCount);

				// These replace the raw name and plate set just above with the masked forms from
				// AppInfo.
				meTvName.setText(AppInfo.driverNameStrToStar(data.driverName));
				btnPlateNo.setText(AppInfo.CarNameStrToStar(data.plateNo));
				tvVehicleDetails.setText(data.vehicleTypeName + "," + data.vehicleLengthName);

				// Code 0 hides the icon, 1 or 2 shows the default icon and 3 shows the verified
				// icon. Any other code leaves the icon's visibility and image unchanged.
				if (personAuth.equals( "0" )) {
					imageView4.setVisibility(View.GONE);
				} else if (personAuth.equals( "1" ) || personAuth.equals( "2" )) {
					imageView4.setVisibility(View.VISIBLE);
					imageView4.setImageResource(R.drawable.defaultauth);
				} else if (personAuth.equals( "3" )) {
					imageView4.setVisibility(View.VISIBLE);
					imageView4.setImageResource(R.drawable.real_name_auth);
				}

				if (driverAuth.equals( "0" )) {
					imageView5.setVisibility(View.GONE);
				} else if (driverAuth.equals( "1" ) || driverAuth.equals( "2" )) {
					imageView5.setVisibility(View.VISIBLE);
					imageView5.setImageResource(R.drawable.defaultauth);
				} else if (driverAuth.equals( "3" )) {
					imageView5.setVisibility(View.VISIBLE);
					imageView5.setImageResource(R.drawable.vehicle_auth);
				}
			}
		}
	}

}
