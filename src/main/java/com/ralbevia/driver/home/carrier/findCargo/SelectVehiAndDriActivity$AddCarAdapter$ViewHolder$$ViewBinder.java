/*
 * Fills the three TextView fields of one list row's ViewHolder from an inflated
 * plate_and_driver_items view. Delete clicks are wired by the adapter itself, not here. unbind
 * clears the three fields.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class SelectVehiAndDriActivity$AddCarAdapter$ViewHolder$$ViewBinder<T extends SelectVehiAndDriActivity.AddCarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_vehicle_name, "field 'tvVehicleName'");
    target.tvVehicleName = finder.castView(view, R.id.tv_vehicle_name, "field 'tvVehicleName'");
    view = finder.findRequiredView(source, R.id.car_num, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.car_num, "field 'carNum'");
    // tvCarDelect is the row's delete control; ViewHolder and getView attach its listener.
    view = finder.findRequiredView(source, R.id.tv_car_delect, "field 'tvCarDelect'");
    target.tvCarDelect = finder.castView(view, R.id.tv_car_delect, "field 'tvCarDelect'");
  }

  @Override public void unbind(T target) {
    target.tvVehicleName = null;
    target.carNum = null;
    target.tvCarDelect = null;
  }
}
