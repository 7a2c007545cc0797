/*
 * Binds the row holder of the vehicle-model grid. bind finds the required txt view in the inflated
 * row and stores it in the holder, and unbind sets that field back to null.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class VehicleActivity$VehicleTypeAdapter$ViewHolder$$ViewBinder<T extends VehicleActivity.VehicleTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt, "field 'txt'");
    target.txt = finder.castView(view, R.id.txt, "field 'txt'");
  }

  @Override public void unbind(T target) {
    target.txt = null;
  }
}
