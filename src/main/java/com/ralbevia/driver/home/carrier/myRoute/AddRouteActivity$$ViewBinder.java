/*
 * Connects an AddRouteActivity's fields to the views of its inflated layout and sends clicks on
 * six of those views to the activity's handler methods. bind looks up each view by id through the
 * supplied Finder and casts it into the matching field. For the clickable views it also attaches a
 * listener that calls back into the target. unbind later nulls every field that bind set. bind
 * must run after the content view exists, because every lookup is required and fails when its id
 * is missing from the layout.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class AddRouteActivity$$ViewBinder<T extends AddRouteActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target and finder are final so that the anonymous listeners below can still reach them after
   * bind returns; source is the object whose view tree is searched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is not found, and it
    // names both the field and the click handler that depend on that view.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not call onClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Views that take no clicks are only looked up and stored.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rel_start, "field 'relStart' and method 'onClickStart'");
    target.relStart = finder.castView(view, R.id.rel_start, "field 'relStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'");
    view = finder.findRequiredView(source, R.id.rel_end, "field 'relEnd' and method 'onClickEnd'");
    target.relEnd = finder.castView(view, R.id.rel_end, "field 'relEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnd();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClickClear'");
    target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_model, "field 'relModel'");
    target.relModel = finder.castView(view, R.id.rel_model, "field 'relModel'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onClickAddCar'");
    target.tvAddCar = finder.castView(view, R.id.tv_add_car, "field 'tvAddCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddCar();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_addRoute, "field 'btnAddRoute' and method 'onClickAddRoute'");
    target.btnAddRoute = finder.castView(view, R.id.btn_addRoute, "field 'btnAddRoute'");
    // Debouncing matters most here, because each accepted click on this button calls
    // onClickAddRoute, which sends a request to the server.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddRoute();
      }
    });
  }

  /**
   * Clears the same fields that bind filled, so the activity no longer holds references to its
   * views; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.relativeLayout = null;
    target.tvStart = null;
    target.title = null;
    target.relStart = null;
    target.textView7 = null;
    target.tvEnd = null;
    target.relEnd = null;
    target.tvClear = null;
    target.relModel = null;
    target.list = null;
    target.tvAddCar = null;
    target.btnAddRoute = null;
  }
}
