/*
 * Binds the row holder of the length grid. bind finds the required txt view inside an inflated
 * common_txt row and stores it in the holder, and unbind clears that field.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class VehicleActivity$VehicleLongAdapter$ViewHolder$$ViewBinder<T extends VehicleActivity.VehicleLongAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt, "field 'txt'");
    target.txt = finder.castView(view, R.id.txt, "field 'txt'");
  }

  @Override public void unbind(T target) {
    target.txt = null;
  }
}
