/*
 * Looks up each view of the owner waybill list screen by resource id, casts it and stores it in
 * the matching package-visible field of the activity, and hooks five of those views to the
 * activity's click handlers. Every lookup is required, so bind must run after the layout is set.
 * unbind clears the same twelve fields so the activity no longer holds its views.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class Owner_MyWaybillListActivity$$ViewBinder<T extends Owner_MyWaybillListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * When ButterKnife.bind(this) is called from an activity, source is that activity. A view
   * missing from the layout makes findRequiredView fail, and the quoted text names the field and
   * method in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener ignores a click that arrives while another debounced click is
    // still being handled, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick();
      }
    });
    // The radio buttons and the group get no listener here; the activity wires them itself in
    // initView.
    view = finder.findRequiredView(source, R.id.ingBtn, "field 'ingBtn'");
    target.ingBtn = finder.castView(view, R.id.ingBtn, "field 'ingBtn'");
    view = finder.findRequiredView(source, R.id.doneBtn, "field 'doneBtn'");
    target.doneBtn = finder.castView(view, R.id.doneBtn, "field 'doneBtn'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_city_left, "field 'tvCityLeft' and method 'onClickStartPlace'");
    target.tvCityLeft = finder.castView(view, R.id.tv_city_left, "field 'tvCityLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClickStartPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.textView27, "field 'textView27'");
    target.textView27 = finder.castView(view, R.id.textView27, "field 'textView27'");
    view = finder.findRequiredView(source, R.id.tv_city_right, "field 'tvCityRight' and method 'onClickEndPlace'");
    target.tvCityRight = finder.castView(view, R.id.tv_city_right, "field 'tvCityRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClickEndPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_data, "field 'tvPublicData' and method 'onClickPublic_Dat'");
    target.tvPublicData = finder.castView(view, R.id.tv_public_data, "field 'tvPublicData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClickPublic_Dat();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_cargo, "field 'tvPublicCargo' and method 'onClickCargo'");
    target.tvPublicCargo = finder.castView(view, R.id.tv_public_cargo, "field 'tvPublicCargo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClickCargo();
      }
    });
    view = finder.findRequiredView(source, R.id.search_bar, "field 'searchBar'");
    target.searchBar = finder.castView(view, R.id.search_bar, "field 'searchBar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Only the fields are reset to null; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.ingBtn = null;
    target.doneBtn = null;
    target.radioGroup = null;
    target.relativeLayout = null;
    target.tvCityLeft = null;
    target.textView27 = null;
    target.tvCityRight = null;
    target.tvPublicData = null;
    target.tvPublicCargo = null;
    target.searchBar = null;
    target.viewPager = null;
  }
}
