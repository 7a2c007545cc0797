/*
 * Connects GradSuccessActivity to its layout: bind looks up each required view by id, casts it
 * into the matching field of the target, and gives four of them a click listener that calls the
 * activity's handler. unbind sets the same five fields back to null so the activity stops
 * referring to the views. bind has to run before any handler can fire, which ButterKnife.bind in
 * the activity's onCreate does.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class GradSuccessActivity$$ViewBinder<T extends GradSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout; the
    // description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickCancel'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap cannot start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    // The top bar is only stored in a field and gets no click handler.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.btn_return_cargo, "field 'btnReturnCargo' and method 'onClickReturnCargo'");
    target.btnReturnCargo = finder.castView(view, R.id.btn_return_cargo, "field 'btnReturnCargo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickReturnCargo();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClickContinue'");
    target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_return_home, "field 'btnReturnHome' and method 'onClickReturnHome'");
    target.btnReturnHome = finder.castView(view, R.id.btn_return_home, "field 'btnReturnHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickReturnHome();
      }
    });
  }

  /**
   * Nulls exactly the fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.topBar = null;
    target.btnReturnCargo = null;
    target.btnContinue = null;
    target.btnReturnHome = null;
  }
}
