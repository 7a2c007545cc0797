/*
 * Binds the views of ModelAndLongActivity's layout to its fields and wires two click handlers.
 * bind looks up each view by resource id in the source, casts it to the field's type and stores it
 * on the target. The back button and the confirm text also get click listeners that call
 * onClickClose and onClickPublicSure. unbind sets the same fields back to null. bind must run
 * after the layout is set on the activity, because every lookup is required.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class ModelAndLongActivity$$ViewBinder<T extends ModelAndLongActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If an id is not found, ButterKnife throws an error built from the
    // quoted description, which names the field and method. A layout that loses one of these ids
    // therefore fails at bind time, not later with a null field.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a fast double tap on back finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_show_model, "field 'tvShowModel'");
    target.tvShowModel = finder.castView(view, R.id.tv_show_model, "field 'tvShowModel'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3'");
    target.linearLayout3 = finder.castView(view, R.id.linearLayout3, "field 'linearLayout3'");
    view = finder.findRequiredView(source, R.id.textView17, "field 'textView17'");
    target.textView17 = finder.castView(view, R.id.textView17, "field 'textView17'");
    view = finder.findRequiredView(source, R.id.tv_show_long, "field 'tvShowLong'");
    target.tvShowLong = finder.castView(view, R.id.tv_show_long, "field 'tvShowLong'");
    view = finder.findRequiredView(source, R.id.gridView2, "field 'gridView2'");
    target.gridView2 = finder.castView(view, R.id.gridView2, "field 'gridView2'");
    view = finder.findRequiredView(source, R.id.tv_long_input, "field 'tvLongInput'");
    target.tvLongInput = finder.castView(view, R.id.tv_long_input, "field 'tvLongInput'");
    view = finder.findRequiredView(source, R.id.relativeLayout4, "field 'relativeLayout4'");
    target.relativeLayout4 = finder.castView(view, R.id.relativeLayout4, "field 'relativeLayout4'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.car_num, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.car_num, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure' and method 'onClickPublicSure'");
    target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
    // Confirm is wired the same way, so a quick double tap does not run the validation and
    // setResult twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPublicSure();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout2, "field 'relativeLayout2'");
    target.relativeLayout2 = finder.castView(view, R.id.relativeLayout2, "field 'relativeLayout2'");
  }

  /**
   * Clears all fourteen fields set in bind, so the target no longer references the views. The
   * click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.relativeLayout = null;
    target.tvShowModel = null;
    target.gridView = null;
    target.linearLayout3 = null;
    target.textView17 = null;
    target.tvShowLong = null;
    target.gridView2 = null;
    target.tvLongInput = null;
    target.relativeLayout4 = null;
    target.scrollView = null;
    target.carNum = null;
    target.tvPublicSure = null;
    target.relativeLayout2 = null;
  }
}
