/*
 * Wires the driver-list screen's views into its fields. bind looks up four required views by id,
 * casts each one and stores it in the target, and gives the back button a debounced click listener
 * that calls the target's onClick. unbind nulls the same four fields so the screen stops holding
 * those views.
 */
package com.ralbevia.driver.home.owner.myCar.driver;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class DriverInfoActivity$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCar.driver.DriverInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view found here serves both the btnBack field and the click listener below, so it is
    // looked up only once.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.topBar = null;
    target.list = null;
    target.framelayout = null;
  }
}
