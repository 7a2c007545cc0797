/*
 * Binds the three text views of one dispatch-plan row into a GradActivity.AddPlan.ViewHolder: bind
 * looks each id up in source and casts it into the holder's field, and unbind nulls them.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class GradActivity$AddPlan$ViewHolder$$ViewBinder<T extends GradActivity.AddPlan.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout without one of these ids makes bind fail with the
   * field's description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_vehicle_name, "field 'tvVehicleName'");
    target.tvVehicleName = finder.castView(view, R.id.tv_vehicle_name, "field 'tvVehicleName'");
    view = finder.findRequiredView(source, R.id.car_num, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.car_num, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.tv_car_delect, "field 'tvCarDelect'");
    target.tvCarDelect = finder.castView(view, R.id.tv_car_delect, "field 'tvCarDelect'");
  }

  /**
   * Clears only the three holder fields; the row views themselves are untouched.
   */
  @Override public void unbind(T target) {
    target.tvVehicleName = null;
    target.carNum = null;
    target.tvCarDelect = null;
  }
}
