/*
 * Wires one route row's views into a PublicRouteAdapter.ViewHolder and clears them again. bind
 * finds each of the twelve views by id inside source, the inflated row, casts it to the holder
 * field's type and assigns it. unbind nulls the same twelve fields. The adapter calls bind through
 * ButterKnife.bind in the holder's constructor, once per inflated row, and recycled rows then
 * reuse the holder through the view tag.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class PublicRouteAdapter$ViewHolder$$ViewBinder<T extends PublicRouteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout missing any of these ids fails at bind time
    // instead of leaving a null field. The string names the field in that failure.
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
    view = finder.findRequiredView(source, R.id.tv_cargo_edit, "field 'tvCargoEdit'");
    target.tvCargoEdit = finder.castView(view, R.id.tv_cargo_edit, "field 'tvCargoEdit'");
    view = finder.findRequiredView(source, R.id.tv_cargo_delect, "field 'tvCargoDelect'");
    target.tvCargoDelect = finder.castView(view, R.id.tv_cargo_delect, "field 'tvCargoDelect'");
    view = finder.findRequiredView(source, R.id.cargo_tem, "field 'cargoTem'");
    target.cargoTem = finder.castView(view, R.id.cargo_tem, "field 'cargoTem'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.add_plan, "field 'addPlan'");
    target.addPlan = finder.castView(view, R.id.add_plan, "field 'addPlan'");
    // This field keeps its underscore name, so the layout id and the field name differ only in
    // letter case, unlike the camel-case fields above.
    view = finder.findRequiredView(source, R.id.linear_des, "field 'linear_des'");
    target.linear_des = finder.castView(view, R.id.linear_des, "field 'linear_des'");
  }

  /**
   * Every field bound above is reset here, so the holder keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvStartAere = null;
    target.tvEndAere = null;
    target.tvSatrtDes = null;
    target.tvEndDes = null;
    target.tvCargoEdit = null;
    target.tvCargoDelect = null;
    target.cargoTem = null;
    target.cardView = null;
    target.addPlan = null;
    target.linear_des = null;
  }
}
