/*
 * Binds MyCarListActivity's header, filter and list views to the activity's fields, and wires
 * click handlers onto the navigation and filter views. unbind clears those same fields so the
 * activity stops holding view references. bind has to run after the content view is set, because
 * every lookup is required and fails if an id is missing from the layout. Each clickable view gets
 * a debouncing listener, so several quick taps forward only one call to the activity's handler.
 */
package com.ralbevia.driver.home.owner.myCar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class MyCarListActivity$$ViewBinder<T extends MyCarListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in source in a fixed order, casts it to the field's declared type and stores
   * it on target. The description strings are used only in the error raised when a lookup or cast
   * fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The listener keeps target, so a tap on the back view calls onClickBack on this same activity
    // instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // tv_selectmodel gets both a field and a handler, and the handler opens the online car list
    // screen.
    view = finder.findRequiredView(source, R.id.tv_selectmodel, "field 'tvSelectmodel' and method 'onClickOnlineCar'");
    target.tvSelectmodel = finder.castView(view, R.id.tv_selectmodel, "field 'tvSelectmodel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnlineCar();
      }
    });
    // Views without a handler, such as this layout, are only assigned, and nothing listens for
    // their clicks.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    // The start-city and end-city views follow the same pattern but call separate handlers, so
    // each can start its picker with its own request code.
    view = finder.findRequiredView(source, R.id.tv_city_left, "field 'tvCityLeft' and method 'onClickStartPlace'");
    target.tvCityLeft = finder.castView(view, R.id.tv_city_left, "field 'tvCityLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.textView27, "field 'textView27'");
    target.textView27 = finder.castView(view, R.id.textView27, "field 'textView27'");
    view = finder.findRequiredView(source, R.id.tv_city_right, "field 'tvCityRight' and method 'onClickEndPlace'");
    target.tvCityRight = finder.castView(view, R.id.tv_city_right, "field 'tvCityRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cargo_model, "field 'tvCargoModel' and method 'onClickModel'");
    target.tvCargoModel = finder.castView(view, R.id.tv_cargo_model, "field 'tvCargoModel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nums, "field 'tvNums' and method 'onClickNums'");
    target.tvNums = finder.castView(view, R.id.tv_nums, "field 'tvNums'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNums();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout10, "field 'linearLayout10'");
    target.linearLayout10 = finder.castView(view, R.id.linearLayout10, "field 'linearLayout10'");
    // This field holds the pull-to-refresh list that the activity later fills by setting an
    // adapter on it.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
  }

  /**
   * Sets to null every field that bind assigned. The click listeners stay attached to the views
   * themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSelectmodel = null;
    target.relativeLayout = null;
    target.tvCityLeft = null;
    target.textView27 = null;
    target.tvCityRight = null;
    target.tvCargoModel = null;
    target.tvNums = null;
    target.linearLayout10 = null;
    target.list = null;
    target.tishi = null;
    target.framelayout = null;
  }
}
