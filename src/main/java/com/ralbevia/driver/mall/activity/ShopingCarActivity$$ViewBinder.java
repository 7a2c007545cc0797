/*
 * Wires ShopingCarActivity's layout views into its fields and routes its clicks. bind looks up
 * each required view by resource id and casts it to the field's type. For btnBack, tvDelect,
 * cbCartAll and shoping it also attaches a listener that calls the matching activity method.
 * unbind nulls the same eight fields. bind needs the layout already set, because findRequiredView
 * throws when an id is absent.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class ShopingCarActivity$$ViewBinder<T extends ShopingCarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in (the activity itself here); the quoted
   * descriptions only appear in the error text when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a fast double tap on back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delect, "field 'tvDelect' and method 'onClickDelect'");
    target.tvDelect = finder.castView(view, R.id.tv_delect, "field 'tvDelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDelect();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'goodslist'");
    target.goodslist = finder.castView(view, R.id.list, "field 'goodslist'");
    view = finder.findRequiredView(source, R.id.cb_cart_all, "field 'cbCartAll' and method 'onClickSelectAll'");
    target.cbCartAll = finder.castView(view, R.id.cb_cart_all, "field 'cbCartAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSelectAll();
      }
    });
    view = finder.findRequiredView(source, R.id.all_freight, "field 'allFreight'");
    target.allFreight = finder.castView(view, R.id.all_freight, "field 'allFreight'");
    view = finder.findRequiredView(source, R.id.shoping, "field 'shoping' and method 'onClickShoping'");
    target.shoping = finder.castView(view, R.id.shoping, "field 'shoping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShoping();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout13, "field 'linearLayout13'");
    target.linearLayout13 = finder.castView(view, R.id.linearLayout13, "field 'linearLayout13'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvDelect = null;
    target.relativeLayout = null;
    target.goodslist = null;
    target.cbCartAll = null;
    target.allFreight = null;
    target.shoping = null;
    target.linearLayout13 = null;
  }
}
