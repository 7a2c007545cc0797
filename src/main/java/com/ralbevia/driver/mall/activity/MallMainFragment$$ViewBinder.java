/*
 * Binds the views of a MallMainFragment by numeric id. `bind` looks up each required view in
 * `source` through the `Finder`, casts it into the matching field on `target`, and, for the
 * clickable ones, attaches a `DebouncingOnClickListener` that calls a handler method on `target`.
 * `unbind` sets back to null the same fifteen fields that `bind` assigned, so the fragment stops
 * holding its views.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * Generic over `T` so one binder serves `MallMainFragment` and any subclass. The fields and
 * handlers are reached directly as `target.x`, so on the fragment they can't be private.
 */
public class MallMainFragment$$ViewBinder<T extends com.ralbevia.driver.mall.activity.MallMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before `view` is
    // reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, 2131624710, "field 'serchBar' and method 'searchClick'");
    target.serchBar = finder.castView(view, 2131624710, "field 'serchBar'");
    // The debouncing listener ignores a click that comes while an earlier debounced click is still
    // being dispatched, so a double tap doesn't start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `target` is final so the anonymous listener can capture it. The handler runs on the
        // fragment at click time, not at bind time.
        target.searchClick();
      }
    });
    view = finder.findRequiredView(source, 2131624711, "field 'serchtext' and method 'serchtextClick'");
    target.serchtext = finder.castView(view, 2131624711, "field 'serchtext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serchtextClick();
      }
    });
    // `slider`, `hotGoodsList` and `locationText` are bound as fields only. They get no click
    // listener here, so their behaviour is set up by the fragment itself.
    view = finder.findRequiredView(source, R.id.slider, "field 'slider'");
    target.slider = finder.castView(view, R.id.slider, "field 'slider'");
    view = finder.findRequiredView(source, R.id.hotGoodsList, "field 'hotGoodsList'");
    target.hotGoodsList = finder.castView(view, R.id.hotGoodsList, "field 'hotGoodsList'");
    view = finder.findRequiredView(source, R.id.locationText, "field 'locationText'");
    target.locationText = finder.castView(view, R.id.locationText, "field 'locationText'");
    view = finder.findRequiredView(source, 2131624656, "field 'shoppingCar' and method 'shoppingCarClick'");
    target.shoppingCar = finder.castView(view, 2131624656, "field 'shoppingCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoppingCarClick();
      }
    });
    view = finder.findRequiredView(source, 2131624712, "field 'orderBtn' and method 'orderBtnClick'");
    target.orderBtn = finder.castView(view, 2131624712, "field 'orderBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderBtnClick();
      }
    });
    view = finder.findRequiredView(source, 2131624715, "field 'buyOilLayout' and method 'buyOilClick'");
    target.buyOilLayout = finder.castView(view, 2131624715, "field 'buyOilLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyOilClick();
      }
    });
    view = finder.findRequiredView(source, 2131624717, "field 'rechareOilLayout' and method 'reOilClick'");
    target.rechareOilLayout = finder.castView(view, 2131624717, "field 'rechareOilLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reOilClick();
      }
    });
    view = finder.findRequiredView(source, 2131624719, "field 'machineLayout' and method 'machineClick'");
    target.machineLayout = finder.castView(view, 2131624719, "field 'machineLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.machineClick();
      }
    });
    view = finder.findRequiredView(source, 2131624721, "field 'insureLayout' and method 'insureClick'");
    target.insureLayout = finder.castView(view, 2131624721, "field 'insureLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insureClick();
      }
    });
    view = finder.findRequiredView(source, 2131624716, "field 'buyOilBtn' and method 'buyOilBtnClick'");
    target.buyOilBtn = finder.castView(view, 2131624716, "field 'buyOilBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyOilBtnClick();
      }
    });
    view = finder.findRequiredView(source, 2131624718, "field 'rechareOilBtn' and method 'rechareOilBtnClick'");
    target.rechareOilBtn = finder.castView(view, 2131624718, "field 'rechareOilBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechareOilBtnClick();
      }
    });
    view = finder.findRequiredView(source, 2131624720, "field 'machineBtn' and method 'machineBtnClick'");
    target.machineBtn = finder.castView(view, 2131624720, "field 'machineBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.machineBtnClick();
      }
    });
    view = finder.findRequiredView(source, 2131624722, "field 'insureBtn' and method 'insureBtnClick'");
    target.insureBtn = finder.castView(view, 2131624722, "field 'insureBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insureBtnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.serchBar = null;
    target.serchtext = null;
    target.slider = null;
    target.hotGoodsList = null;
    target.locationText = null;
    target.shoppingCar = null;
    target.orderBtn = null;
    target.buyOilLayout = null;
    target.rechareOilLayout = null;
    target.machineLayout = null;
    target.insureLayout = null;
    target.buyOilBtn = null;
    target.rechareOilBtn = null;
    target.machineBtn = null;
    target.insureBtn = null;
  }
}
