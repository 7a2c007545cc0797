/*
 * Binds the views of the waybill list screen to the target activity's fields and routes clicks
 * from five of them to its handlers. The date and cargo filter labels, the two city labels and the
 * back button each get a click listener. The tab buttons, radio group, layout, search bar and
 * pager are bound only as fields. unbind clears the ten fields again.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class Driver_MyWaybillListActivity$$ViewBinder<T extends Driver_MyWaybillListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_public_data is both stored in a field and made clickable, opening the publish-time picker
    // through onClickPublic_Dat.
    view = finder.findRequiredView(source, R.id.tv_public_data, "field 'tvPublicData' and method 'onClickPublic_Dat'");
    target.tvPublicData = finder.castView(view, R.id.tv_public_data, "field 'tvPublicData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPublic_Dat();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_cargo, "field 'tvPublicCargo' and method 'onClickCargo'");
    target.tvPublicCargo = finder.castView(view, R.id.tv_public_cargo, "field 'tvPublicCargo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCargo();
      }
    });
    // The two tab radio buttons and their group get no listener here; the activity attaches its
    // own checked-change listener in initView.
    view = finder.findRequiredView(source, R.id.ingBtn, "field 'ingBtn'");
    target.ingBtn = finder.castView(view, R.id.ingBtn, "field 'ingBtn'");
    view = finder.findRequiredView(source, R.id.doneBtn, "field 'doneBtn'");
    target.doneBtn = finder.castView(view, R.id.doneBtn, "field 'doneBtn'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    // Both city labels open the same city picker, and their handlers differ only in the request
    // code and the prompt text.
    view = finder.findRequiredView(source, R.id.tv_city_left, "field 'tvCityLeft' and method 'onClickStartPlace'");
    target.tvCityLeft = finder.castView(view, R.id.tv_city_left, "field 'tvCityLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickStartPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city_right, "field 'tvCityRight' and method 'onClickEndPlace'");
    target.tvCityRight = finder.castView(view, R.id.tv_city_right, "field 'tvCityRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEndPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.search_bar, "field 'searchBar'");
    target.searchBar = finder.castView(view, R.id.search_bar, "field 'searchBar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // btnBack is looked up only to attach the click handler; it has no field, so unbind leaves
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only fields are nulled; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvPublicData = null;
    target.tvPublicCargo = null;
    target.ingBtn = null;
    target.doneBtn = null;
    target.radioGroup = null;
    target.relativeLayout = null;
    target.tvCityLeft = null;
    target.tvCityRight = null;
    target.searchBar = null;
    target.viewPager = null;
  }
}
