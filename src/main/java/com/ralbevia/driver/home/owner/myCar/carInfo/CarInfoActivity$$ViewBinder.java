/*
 * Binds the vehicle-list screen's views to CarInfoActivity's fields by resource id, following
 * ButterKnife's generated-binder pattern. bind looks up each required view, casts it to the
 * field's type, stores it, and wires the back button to onClickBack. unbind clears the same five
 * fields so the views are not held after the screen goes away.
 */
package com.ralbevia.driver.home.owner.myCar.carInfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class CarInfoActivity$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCar.carInfo.CarInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks this id. The
    // description string exists only for that message.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops quick repeat taps, so one burst of clicks calls onClickBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.navi_title, "field 'naviTitle'");
    target.naviTitle = (TextView) finder.castView(view, R.id.navi_title, "field 'naviTitle'");
    view = (View) finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = (RelativeLayout) finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (XListView) finder.castView(view, R.id.list, "field 'list'");
    view = (View) finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = (FrameLayout) finder.castView(view, R.id.framelayout, "field 'framelayout'");
  }

  @Override
  public void unbind(T target) {
    // Fields are nulled in the same set that bind filled, so every bound view is released.
    target.btnBack = null;
    target.naviTitle = null;
    target.topBar = null;
    target.list = null;
    target.framelayout = null;
  }
}
