/*
 * Connects one route list row to its holder: bind finds each of seven views by id inside the row
 * view, casts it to the holder field's type and assigns it. unbind sets those same seven fields
 * back to null. The adapter binds only when it inflates a new row, so recycled rows skip these
 * lookups. A missing id fails with the field named in the description string.
 */
package com.ralbevia.driver.home.owner.myCar.route;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class RouteAdapter$ViewHolder$$ViewBinder<T extends RouteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_start_city, "field 'tvStartCity'");
    target.tvStartCity = finder.castView(view, R.id.tv_start_city, "field 'tvStartCity'");
    view = finder.findRequiredView(source, R.id.tv_end_city, "field 'tvEndCity'");
    target.tvEndCity = finder.castView(view, R.id.tv_end_city, "field 'tvEndCity'");
    view = finder.findRequiredView(source, R.id.tv_start_aere, "field 'tvStartAere'");
    target.tvStartAere = finder.castView(view, R.id.tv_start_aere, "field 'tvStartAere'");
    view = finder.findRequiredView(source, R.id.tv_end_aere, "field 'tvEndAere'");
    target.tvEndAere = finder.castView(view, R.id.tv_end_aere, "field 'tvEndAere'");
    view = finder.findRequiredView(source, R.id.tv_satrt_des, "field 'tvSatrtDes'");
    target.tvSatrtDes = finder.castView(view, R.id.tv_satrt_des, "field 'tvSatrtDes'");
    view = finder.findRequiredView(source, R.id.tv_end_des, "field 'tvEndDes'");
    target.tvEndDes = finder.castView(view, R.id.tv_end_des, "field 'tvEndDes'");
    // cargo_tem is bound to a layout container rather than a text view, and the cast only succeeds
    // if the field type matches the view in the row layout.
    view = finder.findRequiredView(source, R.id.cargo_tem, "field 'cargoTem'");
    target.cargoTem = finder.castView(view, R.id.cargo_tem, "field 'cargoTem'");
  }

  @Override
  public void unbind(T target) {
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvStartAere = null;
    target.tvEndAere = null;
    target.tvSatrtDes = null;
    target.tvEndDes = null;
    target.cargoTem = null;
  }
}
