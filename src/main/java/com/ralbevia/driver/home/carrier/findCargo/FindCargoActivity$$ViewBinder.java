/*
 * Connects FindCargoActivity's annotated fields and click handlers to its inflated layout. bind
 * looks up each required view by id in the source, casts it to the field's widget type and stores
 * it on the target. For the five clickable views it also installs a debounced listener that calls
 * the matching handler method. unbind clears the same eleven fields so the target stops holding
 * the views, and it assumes a bind came first.
 */
package com.ralbevia.driver.home.carrier.findCargo;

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

public class FindCargoActivity$$ViewBinder<T extends com.ralbevia.driver.home.carrier.findCargo.FindCargoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each result is cast, stored and, for clickable views,
    // given a listener before the next lookup overwrites it.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id here must exist in the inflated layout; castView reports a wrong widget type the
    // same way.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.img_tishi, "field 'imgTishi'");
    target.imgTishi = (ImageView) finder.castView(view, R.id.img_tishi, "field 'imgTishi'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = (RelativeLayout) finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tv_city_left, "field 'tvCityLeft' and method 'onClickStartPlace'");
    target.tvCityLeft = (TextView) finder.castView(view, R.id.tv_city_left, "field 'tvCityLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.select, "field 'select' and method 'onClickSelect'");
    target.select = (ImageView) finder.castView(view, R.id.select, "field 'select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city_right, "field 'tvCityRight' and method 'onClickEndPlace'");
    target.tvCityRight = (TextView) finder.castView(view, R.id.tv_city_right, "field 'tvCityRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cargo_model, "field 'tvCargoModel' and method 'onClickModel'");
    target.tvCargoModel = (TextView) finder.castView(view, R.id.tv_cargo_model, "field 'tvCargoModel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModel();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout10, "field 'linearLayout10'");
    target.linearLayout10 = (LinearLayout) finder.castView(view, R.id.linearLayout10, "field 'linearLayout10'");
    view = finder.findRequiredView(source, R.id.textView46, "field 'textView46'");
    target.textView46 = (TextView) finder.castView(view, R.id.textView46, "field 'textView46'");
    // The field name differs from its id: R.id.list is bound to cargoList.
    view = finder.findRequiredView(source, R.id.list, "field 'cargoList'");
    target.cargoList = (XListView) finder.castView(view, R.id.list, "field 'cargoList'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = (FrameLayout) finder.castView(view, R.id.tishi, "field 'tishi'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views and still
    // reference the target.
    target.btnBack = null;
    target.imgTishi = null;
    target.topBar = null;
    target.tvCityLeft = null;
    target.select = null;
    target.tvCityRight = null;
    target.tvCargoModel = null;
    target.linearLayout10 = null;
    target.textView46 = null;
    target.cargoList = null;
    target.tishi = null;
  }
}
