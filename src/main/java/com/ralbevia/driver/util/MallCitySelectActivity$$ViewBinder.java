/*
 * Wires MallCitySelectActivity's view fields and click handlers to the inflated layout.
 * ButterKnife.bind(activity) finds this class by its $$ViewBinder name and calls bind once the
 * content view is set; unbind clears the same fields. Each field is looked up by resource id and
 * cast to its declared type. Five of them (back, province, city, district, confirm) also get a
 * debounced click listener that forwards to a handler method on the activity.
 */
package com.ralbevia.driver.util;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * The bound T may be the activity or a subclass. The fields it writes are package-private on the
 * activity, so the binder must stay in the same package.
 */
public class MallCitySelectActivity$$ViewBinder<T extends MallCitySelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused: each lookup overwrites it, so a click listener must be attached
   * right after its own lookup and before the next findRequiredView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // field and method for that error, and castView uses its own text if the view has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onClickClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.edit_city_input, "field 'editCityInput'");
    target.editCityInput = finder.castView(view, R.id.edit_city_input, "field 'editCityInput'");
    view = finder.findRequiredView(source, R.id.grid_hostriy, "field 'gridHostriy'");
    target.gridHostriy = finder.castView(view, R.id.grid_hostriy, "field 'gridHostriy'");
    view = finder.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4'");
    target.linearLayout4 = finder.castView(view, R.id.linearLayout4, "field 'linearLayout4'");
    // This follows the same pattern as btnBack: tapping tvProvince calls onClickProvince, which
    // returns the picker to the province level.
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onClickProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickProvince();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_line_province, "field 'tvLineProvince'");
    target.tvLineProvince = finder.castView(view, R.id.tv_line_province, "field 'tvLineProvince'");
    // Tapping tvCity calls onClickCity, which the activity refuses while the province grid is
    // still showing.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClickCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCity();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_line_city, "field 'tvLineCity'");
    target.tvLineCity = finder.castView(view, R.id.tv_line_city, "field 'tvLineCity'");
    // Tapping tvEare calls onClickEare, which only shows hints.
    view = finder.findRequiredView(source, R.id.tv_eare, "field 'tvEare' and method 'onClickEare'");
    target.tvEare = finder.castView(view, R.id.tv_eare, "field 'tvEare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEare();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_line_eare, "field 'tvLineEare'");
    target.tvLineEare = finder.castView(view, R.id.tv_line_eare, "field 'tvLineEare'");
    view = finder.findRequiredView(source, R.id.linearLayout7, "field 'linearLayout7'");
    target.linearLayout7 = finder.castView(view, R.id.linearLayout7, "field 'linearLayout7'");
    view = finder.findRequiredView(source, R.id.textView34, "field 'textView34'");
    target.textView34 = finder.castView(view, R.id.textView34, "field 'textView34'");
    // The province, city and district grids are bound here; the activity swaps their visibility to
    // show one level at a time.
    view = finder.findRequiredView(source, R.id.grid_pronice, "field 'gridPronice'");
    target.gridPronice = finder.castView(view, R.id.grid_pronice, "field 'gridPronice'");
    view = finder.findRequiredView(source, R.id.grid_city, "field 'gridCity'");
    target.gridCity = finder.castView(view, R.id.grid_city, "field 'gridCity'");
    view = finder.findRequiredView(source, R.id.grid_eare, "field 'gridEare'");
    target.gridEare = finder.castView(view, R.id.grid_eare, "field 'gridEare'");
    // tvPublicSure forwards to onClickSure, which packs the selection into a result and finishes
    // the activity.
    view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure' and method 'onClickSure'");
    target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSure();
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView2, "field 'scrollView2'");
    target.scrollView2 = finder.castView(view, R.id.scrollView2, "field 'scrollView2'");
  }

  /**
   * This nulls every field that bind set, so the activity stops holding its views. The listeners
   * attached in bind are not removed here and stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvPlace = null;
    target.relativeLayout = null;
    target.editCityInput = null;
    target.gridHostriy = null;
    target.linearLayout4 = null;
    target.tvProvince = null;
    target.tvLineProvince = null;
    target.tvCity = null;
    target.tvLineCity = null;
    target.tvEare = null;
    target.tvLineEare = null;
    target.linearLayout7 = null;
    target.textView34 = null;
    target.gridPronice = null;
    target.gridCity = null;
    target.gridEare = null;
    target.tvPublicSure = null;
    target.scrollView2 = null;
  }
}
