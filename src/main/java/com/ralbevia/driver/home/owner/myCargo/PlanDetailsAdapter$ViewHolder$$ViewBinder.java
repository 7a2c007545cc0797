/*
 * Binds the seven views of one vehicle row to the holder's fields, and later clears them. bind
 * looks up each view by id in the given source and casts it to the field's type. unbind nulls the
 * same fields, so the holder no longer refers to that row's views.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class PlanDetailsAdapter$ViewHolder$$ViewBinder<T extends PlanDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * field null. The text names the field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.me_tvName, "field 'meTvName'");
    target.meTvName = finder.castView(view, R.id.me_tvName, "field 'meTvName'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
    target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view = finder.findRequiredView(source, R.id.tv_trip_count, "field 'tvTripCount'");
    target.tvTripCount = finder.castView(view, R.id.tv_trip_count, "field 'tvTripCount'");
    view = finder.findRequiredView(source, R.id.btn_plate_no, "field 'btnPlateNo'");
    target.btnPlateNo = finder.castView(view, R.id.btn_plate_no, "field 'btnPlateNo'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_details, "field 'tvVehicleDetails'");
    target.tvVehicleDetails = finder.castView(view, R.id.tv_vehicle_details, "field 'tvVehicleDetails'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  /**
   * Clears exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.meTvName = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.tvTripCount = null;
    target.btnPlateNo = null;
    target.tvVehicleDetails = null;
    target.cardView = null;
  }
}
