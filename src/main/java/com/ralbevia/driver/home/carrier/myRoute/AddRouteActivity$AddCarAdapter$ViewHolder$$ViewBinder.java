/*
 * Fills the three text fields of one car-list row holder from that row's view, and clears them
 * again on unbind. It binds no clicks; the delete view's listener is set by the holder each time a
 * row is filled.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class AddRouteActivity$AddCarAdapter$ViewHolder$$ViewBinder<T extends AddRouteActivity.AddCarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to the holder's constructor, so every lookup searches only that
   * row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car_style, "field 'carStyle'");
    target.carStyle = finder.castView(view, R.id.car_style, "field 'carStyle'");
    view = finder.findRequiredView(source, R.id.car_num, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.car_num, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.tv_car_delect, "field 'tvCarDelect'");
    target.tvCarDelect = finder.castView(view, R.id.tv_car_delect, "field 'tvCarDelect'");
  }

  @Override public void unbind(T target) {
    target.carStyle = null;
    target.carNum = null;
    target.tvCarDelect = null;
  }
}
