/*
 * Connects the address list screen to its layout. bind finds seven views by id and assigns them to
 * the target's fields. It attaches debounced click listeners to the back button and the
 * add-address button, which call onClick and onClickAddAdress. unbind nulls the same seven fields.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class AddressmanagerActivity$$ViewBinder<T extends com.ralbevia.driver.mall.activity.AddressmanagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager'");
    target.tvManager = finder.castView(view, R.id.tv_manager, "field 'tvManager'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    // The layout id list fills the field swipelist, so the layout view must be a SwipeListView or
    // castView fails here.
    view = finder.findRequiredView(source, R.id.list, "field 'swipelist'");
    target.swipelist = finder.castView(view, R.id.list, "field 'swipelist'");
    view = finder.findRequiredView(source, R.id.add_goods_address, "field 'addGoodsAddress' and method 'onClickAddAdress'");
    target.addGoodsAddress = finder.castView(view, R.id.add_goods_address, "field 'addGoodsAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddAdress();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout15, "field 'linearLayout15'");
    target.linearLayout15 = finder.castView(view, R.id.linearLayout15, "field 'linearLayout15'");
    // tishi is the placeholder the activity shows when the address list comes back empty.
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvManager = null;
    target.relativeLayout = null;
    target.swipelist = null;
    target.addGoodsAddress = null;
    target.linearLayout15 = null;
    target.tishi = null;
  }
}
