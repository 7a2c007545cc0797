/*
 * Binds a length-grid row holder's txt field to the view with id txt inside the row, and clears it
 * on unbind. The lookup throws if the row layout has no view with that id.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class ModelAndLongActivity$VehicleLongAdapter$ViewHolder$$ViewBinder<T extends ModelAndLongActivity.VehicleLongAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt, "field 'txt'");
    target.txt = finder.castView(view, R.id.txt, "field 'txt'");
  }

  @Override public void unbind(T target) {
    target.txt = null;
  }
}
