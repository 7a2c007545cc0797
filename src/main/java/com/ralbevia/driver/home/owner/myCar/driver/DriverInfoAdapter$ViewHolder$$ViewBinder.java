/*
 * Connects a driver row's layout to its holder. bind finds the name text, the location text and
 * three icon views by id and stores each in the matching field, and every one of these views must
 * be present. unbind clears all five fields again.
 */
package com.ralbevia.driver.home.owner.myCar.driver;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class DriverInfoAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCar.driver.DriverInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.me_tvName, "field 'meTvName'");
    target.meTvName = finder.castView(view, R.id.me_tvName, "field 'meTvName'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
    target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view = finder.findRequiredView(source, R.id.imageView6, "field 'imageView6'");
    target.imageView6 = finder.castView(view, R.id.imageView6, "field 'imageView6'");
  }

  /**
   * Clearing every field lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.meTvName = null;
    target.location = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
  }
}
