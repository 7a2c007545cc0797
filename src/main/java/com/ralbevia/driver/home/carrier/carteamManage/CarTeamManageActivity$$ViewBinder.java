/*
 * Wires the seven view fields of CarTeamManageActivity to the views in its layout by id. bind
 * looks each id up through ButterKnife's Finder, where findRequiredView throws if the view is
 * absent, and casts it to the field's type. unbind sets the same fields back to null so the
 * activity drops its view references.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class CarTeamManageActivity$$ViewBinder<T extends com.ralbevia.driver.home.carrier.carteamManage.CarTeamManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is what appears in the error message when the id is missing or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure'");
    target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_car_nums, "field 'tvCarNums'");
    target.tvCarNums = finder.castView(view, R.id.tv_car_nums, "field 'tvCarNums'");
    view = finder.findRequiredView(source, R.id.tv_driver_nums, "field 'tvDriverNums'");
    target.tvDriverNums = finder.castView(view, R.id.tv_driver_nums, "field 'tvDriverNums'");
    view = finder.findRequiredView(source, R.id.linearLayout11, "field 'linearLayout11'");
    target.linearLayout11 = finder.castView(view, R.id.linearLayout11, "field 'linearLayout11'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvPublicSure = null;
    target.relativeLayout = null;
    target.tvCarNums = null;
    target.tvDriverNums = null;
    target.linearLayout11 = null;
    target.list = null;
  }
}
