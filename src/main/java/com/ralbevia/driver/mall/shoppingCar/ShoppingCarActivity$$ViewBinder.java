/*
 * Connects the shopping cart screen's views to the activity's fields and routes taps on four of
 * them to activity methods. `bind` takes each id in turn: it looks the view up in `source` and
 * casts it into the matching field. For the back button, delete text, select-all box and checkout
 * text, it also attaches a click listener that calls `onClickBack`, `onClickDelect`,
 * `onClickCartAll` or `onClickShoping` on the target. `bind` has to run after the layout is set
 * and before any field is used. `unbind` clears every field again.
 */
package com.ralbevia.driver.mall.shoppingCar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class ShoppingCarActivity$$ViewBinder<T extends com.ralbevia.driver.mall.shoppingCar.ShoppingCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails, quoting the given description, when the id is not in the current
    // layout, so every id here must exist in the layout the activity set before binding.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The listener goes on the same view that was just found. The debouncing wrapper ignores
    // clicks that arrive before the previous click has been handled, so one rapid double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delect, "field 'tvDelect' and method 'onClickDelect'");
    target.tvDelect = finder.castView(view, R.id.tv_delect, "field 'tvDelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelect();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'shopingCarList'");
    target.shopingCarList = finder.castView(view, R.id.list, "field 'shopingCarList'");
    view = finder.findRequiredView(source, R.id.img_tishi, "field 'imgTishi'");
    target.imgTishi = finder.castView(view, R.id.img_tishi, "field 'imgTishi'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
    // A `CheckBox` toggles its own state before click listeners run, so `onClickCartAll` reads the
    // new checked state, not the old one.
    view = finder.findRequiredView(source, R.id.cb_cart_all, "field 'cbCartAll' and method 'onClickCartAll'");
    target.cbCartAll = finder.castView(view, R.id.cb_cart_all, "field 'cbCartAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCartAll();
      }
    });
    view = finder.findRequiredView(source, R.id.all_freight, "field 'allFreight'");
    target.allFreight = finder.castView(view, R.id.all_freight, "field 'allFreight'");
    view = finder.findRequiredView(source, R.id.shoping, "field 'shoping' and method 'onClickShoping'");
    target.shoping = finder.castView(view, R.id.shoping, "field 'shoping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoping();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout13, "field 'linearLayout13'");
    target.linearLayout13 = finder.castView(view, R.id.linearLayout13, "field 'linearLayout13'");
  }

  /**
   * Only the field references are cleared. The click listeners set in `bind` stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvDelect = null;
    target.relativeLayout = null;
    target.shopingCarList = null;
    target.imgTishi = null;
    target.tishi = null;
    target.cbCartAll = null;
    target.allFreight = null;
    target.shoping = null;
    target.linearLayout13 = null;
  }
}
