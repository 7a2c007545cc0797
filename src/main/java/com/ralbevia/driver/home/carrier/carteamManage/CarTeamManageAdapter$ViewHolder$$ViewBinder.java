/*
 * Binds the seven fields of CarTeamManageAdapter.ViewHolder to views inside one inflated row by
 * id, with bind casting each found view to its field's type and unbind nulling the fields again.
 * The ViewHolder constructor starts this through ButterKnife.bind, so a row layout that lacks any
 * of these ids fails when the row is first created rather than when it is drawn.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class CarTeamManageAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.home.carrier.carteamManage.CarTeamManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the row layout lacks this id,
    // and castView does the same on a type mismatch.
    view = finder.findRequiredView(source, R.id.tv_carteam_cre_time, "field 'tvCarteamCreTime'");
    target.tvCarteamCreTime = finder.castView(view, R.id.tv_carteam_cre_time, "field 'tvCarteamCreTime'");
    view = finder.findRequiredView(source, R.id.carteam_name, "field 'carteamName'");
    target.carteamName = finder.castView(view, R.id.carteam_name, "field 'carteamName'");
    view = finder.findRequiredView(source, R.id.tv_car_nums, "field 'tvCarNums'");
    target.tvCarNums = finder.castView(view, R.id.tv_car_nums, "field 'tvCarNums'");
    view = finder.findRequiredView(source, R.id.tv_driver_nums, "field 'tvDriverNums'");
    target.tvDriverNums = finder.castView(view, R.id.tv_driver_nums, "field 'tvDriverNums'");
    view = finder.findRequiredView(source, R.id.tv_cargo_delect, "field 'tvCargoDelect'");
    target.tvCargoDelect = finder.castView(view, R.id.tv_cargo_delect, "field 'tvCargoDelect'");
    view = finder.findRequiredView(source, R.id.cargo_tem, "field 'cargoTem'");
    target.cargoTem = finder.castView(view, R.id.cargo_tem, "field 'cargoTem'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.tvCarteamCreTime = null;
    target.carteamName = null;
    target.tvCarNums = null;
    target.tvDriverNums = null;
    target.tvCargoDelect = null;
    target.cargoTem = null;
    target.cardView = null;
  }
}
